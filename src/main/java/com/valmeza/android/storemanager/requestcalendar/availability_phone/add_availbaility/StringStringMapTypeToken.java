/*
 * Gson TypeToken that fixes the target type Map<String, String> so JSON objects can be read into
 * string maps.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAddAvailActivityPhone activity;

  StringStringMapTypeToken(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }
}
