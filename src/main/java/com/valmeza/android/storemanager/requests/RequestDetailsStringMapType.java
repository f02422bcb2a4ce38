/*
 * Captures Map<String, String> at runtime through a Gson TypeToken subclass; the constructor only
 * stores the details fragment.
 */
package com.valmeza.android.storemanager.requests;

import java.util.Map;

class RequestDetailsStringMapType extends com.google.gson.reflect.TypeToken<Map<String, String>> {
  final RSMRequestDetailsFragment fragment;

  RequestDetailsStringMapType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
