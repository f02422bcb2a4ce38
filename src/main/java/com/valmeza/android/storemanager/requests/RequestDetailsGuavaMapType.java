/*
 * Captures Map<String, String> at runtime through a Guava TypeToken subclass, not Gson's; the
 * constructor only stores the details fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class RequestDetailsGuavaMapType extends TypeToken<Map<String, String>> {
  final RSMRequestDetailsFragment fragment;

  RequestDetailsGuavaMapType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
