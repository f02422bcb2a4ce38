/*
 * A Gson type token for a Map from String to String, used so the map's generic types are kept at
 * runtime.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StatusStringMapToken extends TypeToken<Map<String, String>> {
  final RSMRosterStatusFragment fragment;

  StatusStringMapToken(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }
}
