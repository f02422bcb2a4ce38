/*
 * Captures List<String> for Gson, so JSON arrays deserialize into string lists.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchStringListTypeToken extends TypeToken<List<String>> {
  final RSMSearchActivity activity;

  SearchStringListTypeToken(RSMSearchActivity activity) {
    this.activity = activity;
  }
}
