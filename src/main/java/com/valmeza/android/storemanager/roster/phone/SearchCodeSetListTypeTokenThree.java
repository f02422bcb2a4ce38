/*
 * Records List<RSMCodeSetIdData> as a reflected Type for Gson, letting the search activity
 * deserialize typed code-set lists.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class SearchCodeSetListTypeTokenThree extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMSearchActivity activity;

  SearchCodeSetListTypeTokenThree(RSMSearchActivity activity) {
    this.activity = activity;
  }
}
