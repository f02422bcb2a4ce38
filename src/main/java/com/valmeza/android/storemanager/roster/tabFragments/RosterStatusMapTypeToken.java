/*
 * Captures the generic type Map<String, String> for Gson in the status tab, since type erasure
 * hides it from a class literal.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RosterStatusMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMRosterStatusTabFragment fragment;

  RosterStatusMapTypeToken(RSMRosterStatusTabFragment fragment) {
    this.fragment = fragment;
  }
}
