/*
 * Gson type token for Map<String, String>, reporting that generic type from getType(); keeps the
 * activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken3 extends TypeToken<Map<String, String>> {
  final RSMAvailRequestTabActivity activity;

  StringMapTypeToken3(RSMAvailRequestTabActivity activity){
    this.activity = activity;
  }
}
