/*
 * Subclasses Gson's TypeToken so the generic type Map<String, String> stays available at runtime
 * for deserialization.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ActivityStringMapToken extends TypeToken<Map<String, String>> {
  final RSMRosterAssociateActivity activity;

  ActivityStringMapToken(RSMRosterAssociateActivity activity) {
    this.activity = activity;
  }
}
