/*
 * Gson TypeToken subclass that keeps Map<String, String> as its runtime type, used when reading
 * JSON into string-to-string maps.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonFragmentStringMapToken extends TypeToken<Map<String, String>> {
  final RSMSpecialPayDetailsDeleteFragment fragment;

  GsonFragmentStringMapToken(RSMSpecialPayDetailsDeleteFragment fragment) {
    this.fragment = fragment;
  }
}
