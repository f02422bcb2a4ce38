/*
 * Subclasses Gson's TypeToken so List<String> keeps its generic type at runtime for
 * deserialization, and holds the fragment.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FragmentStringListToken extends TypeToken<List<String>> {
  final RSMAssociateRosterFragment fragment;

  FragmentStringListToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
