/*
 * Captures the type String for Gson deserialization in the contact tab, in the same TypeToken form
 * as the map token.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class RosterContactStringTypeToken extends TypeToken<String> {
  final RSMRosterContactTabFragment fragment;

  RosterContactStringTypeToken(RSMRosterContactTabFragment fragment) {
    this.fragment = fragment;
  }
}
