/*
 * Gives Gson the erased-away type Map<String, String> through the generic superclass, with the
 * emergency contact fragment stored alongside.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EmergencyContactStringMapTypeTokenTwo extends TypeToken<Map<String, String>> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactStringMapTypeTokenTwo(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
