/*
 * Captures List<RSMReleaseUnitsData> for Gson, so a JSON array deserializes into typed
 * release-unit entries, with the release fragment kept alongside.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;

import java.util.List;

class ReleaseUnitsListTypeToken extends TypeToken<List<RSMReleaseUnitsData>> {
  final RSMRosterReleaseFragment fragment;

  ReleaseUnitsListTypeToken(RSMRosterReleaseFragment fragment) {
    this.fragment = fragment;
  }
}
