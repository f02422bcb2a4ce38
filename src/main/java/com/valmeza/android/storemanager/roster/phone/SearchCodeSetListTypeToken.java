/*
 * Captures List<RSMCodeSetIdData> for Gson, so JSON arrays read into typed code-set items for the
 * search activity.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class SearchCodeSetListTypeToken extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMSearchActivity activity;

  SearchCodeSetListTypeToken(RSMSearchActivity activity) {
    this.activity = activity;
  }
}
