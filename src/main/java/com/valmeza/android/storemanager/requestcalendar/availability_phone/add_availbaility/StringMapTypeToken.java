/*
 * Gson TypeToken capturing Map<String, String>, used to deserialize JSON objects into
 * string-to-string maps.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAddAvailActivityPhone activity;

  StringMapTypeToken(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }
}
