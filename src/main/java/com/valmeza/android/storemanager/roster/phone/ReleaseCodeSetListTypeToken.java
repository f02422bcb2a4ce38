/*
 * Gson type token for List<RSMCodeSetIdData>; the generic superclass keeps the element type that a
 * raw List class would lose.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class ReleaseCodeSetListTypeToken extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMRosterReleaseFragment fragment;

  ReleaseCodeSetListTypeToken(RSMRosterReleaseFragment fragment) {
    this.fragment = fragment;
  }
}
