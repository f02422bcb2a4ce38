/*
 * Gson type token that captures List<RSMAboveStoreModel> through its generic superclass, so a JSON
 * array can be deserialized into that list despite type erasure.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMAboveStoreModel;

import java.util.List;

class AboveStoreListTypeToken extends TypeToken<List<RSMAboveStoreModel>> {
  final RSMAboveStoreSchFragmentTemp fragment;

  AboveStoreListTypeToken(RSMAboveStoreSchFragmentTemp fragment) {
    this.fragment = fragment;
  }
}
