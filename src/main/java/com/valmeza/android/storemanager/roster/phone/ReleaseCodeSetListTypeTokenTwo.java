/*
 * Records List<RSMCodeSetIdData> as a reflected Type for Gson, so JSON arrays read into code-set
 * items for the release fragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class ReleaseCodeSetListTypeTokenTwo extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMRosterReleaseFragment fragment;

  ReleaseCodeSetListTypeTokenTwo(RSMRosterReleaseFragment fragment) {
    this.fragment = fragment;
  }
}
