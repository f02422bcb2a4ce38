/*
 * Captures Map<String, String> for Gson, since erasure would otherwise lose the key and value
 * types when reading JSON objects.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EmergencyContactStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactStringMapTypeToken(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
