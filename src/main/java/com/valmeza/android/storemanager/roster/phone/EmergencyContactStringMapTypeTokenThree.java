/*
 * Keeps the full Map<String, String> type for Gson, so a JSON object deserializes into string keys
 * mapped to string values.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EmergencyContactStringMapTypeTokenThree extends TypeToken<Map<String, String>> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactStringMapTypeTokenThree(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
