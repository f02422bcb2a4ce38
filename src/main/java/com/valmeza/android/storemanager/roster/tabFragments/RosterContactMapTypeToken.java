/*
 * Captures the generic type Map<String, String> for Gson, which cannot read it from a plain class
 * literal because of type erasure.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RosterContactMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMRosterContactTabFragment fragment;

  RosterContactMapTypeToken(RSMRosterContactTabFragment fragment) {
    this.fragment = fragment;
  }
}
