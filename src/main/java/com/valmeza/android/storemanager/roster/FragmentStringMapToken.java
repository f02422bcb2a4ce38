/*
 * Subclasses Gson's TypeToken so Map<String, String> keeps its generic type at runtime for
 * deserialization, and holds the fragment.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentStringMapToken extends TypeToken<Map<String, String>> {
  final RSMAssociateRosterFragment fragment;

  FragmentStringMapToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
