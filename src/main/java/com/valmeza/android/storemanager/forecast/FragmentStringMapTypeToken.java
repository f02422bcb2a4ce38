/*
 * Gson TypeToken subclass that captures Map<String, String> as its type, so Gson can deserialize
 * into that map.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentStringMapTypeToken extends 
    TypeToken<Map<String, String>>{

  final RSMForecastFragment fragment;

  FragmentStringMapTypeToken(RSMForecastFragment fragment) {
    this.fragment = fragment;
  }
}
