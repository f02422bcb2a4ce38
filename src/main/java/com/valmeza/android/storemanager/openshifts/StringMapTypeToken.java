/*
 * Gson TypeToken subclass that keeps the generic type Map<String, String> at runtime, so JSON can
 * be parsed into a string map.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String,String>> {
  final RSMOpenShiftEditFragment fragment;

  StringMapTypeToken(RSMOpenShiftEditFragment fragment) {
    this.fragment = fragment;
  }
}
