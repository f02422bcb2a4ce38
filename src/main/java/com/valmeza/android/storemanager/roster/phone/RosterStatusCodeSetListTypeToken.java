/*
 * Subclasses Gson's TypeToken to capture List<RSMCodeSetIdData>, so Gson can deserialize a JSON
 * array into a typed list of those entries rather than an untyped list.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class RosterStatusCodeSetListTypeToken extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMRosterStatusFragment fragment;

  RosterStatusCodeSetListTypeToken(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }
}
