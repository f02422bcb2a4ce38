/*
 * Captures List<RSMCodeSetIdData> for Gson, so a JSON array becomes typed code-set entries rather
 * than untyped maps. It is built with both the release adapter and its fragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class ReleaseCodeSetListAdapterTypeToken extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMRosterReleaseFragment.RSMRosterReleaseAdapter adapter;

  final RSMRosterReleaseFragment fragment;

  ReleaseCodeSetListAdapterTypeToken(RSMRosterReleaseFragment.RSMRosterReleaseAdapter adapter,
      RSMRosterReleaseFragment fragment) {
    this.adapter = adapter;
    this.fragment = fragment;
  }
}
