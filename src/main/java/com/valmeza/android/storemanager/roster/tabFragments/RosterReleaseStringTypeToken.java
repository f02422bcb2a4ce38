/*
 * Captures the type String for Gson when the release tab deserializes a JSON value into a plain
 * string.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class RosterReleaseStringTypeToken extends TypeToken<String> {
  final RSMRosterReleaseTabFragment fragment;

  RosterReleaseStringTypeToken(RSMRosterReleaseTabFragment fragment) {
    this.fragment = fragment;
  }
}
