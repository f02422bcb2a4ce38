/*
 * Keeps List<RSMCodeSetIdData> available to Gson via getType(), with the search activity stored
 * alongside.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class SearchCodeSetListTypeTokenTwo extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMSearchActivity activity;

  SearchCodeSetListTypeTokenTwo(RSMSearchActivity activity) {
    this.activity = activity;
  }
}
