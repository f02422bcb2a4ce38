/*
 * Gson type token for Map<String, String>, so a string map can be read with its generic types;
 * holds the activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestDetailsMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMRequestDetailsActivity activity;

  RequestDetailsMapTypeToken(RSMRequestDetailsActivity activity){
    this.activity = activity;
  }
}
