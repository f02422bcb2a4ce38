/*
 * Gson TypeToken subclass capturing Map<String, String> so getType() keeps both type arguments; it
 * holds its fragment.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringPairsTypeToken extends TypeToken<Map<String, String>> {
  final RSMRosterProfileFragment fragment;

  StringPairsTypeToken(RSMRosterProfileFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
