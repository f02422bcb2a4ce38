/*
 * Gson type token for List<RSMCodeSetIdData>; the generic superclass preserves the element type
 * that erasure would otherwise drop.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class SearchCodeSetListTypeTokenFour extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMSearchActivity activity;

  SearchCodeSetListTypeTokenFour(RSMSearchActivity activity) {
    this.activity = activity;
  }
}
