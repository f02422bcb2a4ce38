/*
 * Gson TypeToken that captures Map<String, String> for generic-aware lookups. It holds the details
 * fragment passed to it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DetailsStringMapTypeTokenX extends
    TypeToken<Map<String, String>> {
  final RSMOpenShiftDetailsFragment fragment;

  DetailsStringMapTypeTokenX(RSMOpenShiftDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
