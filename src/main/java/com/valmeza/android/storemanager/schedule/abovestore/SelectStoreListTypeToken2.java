/*
 * Gson type token that captures the generic type List<RSMSelectStoreModel>, so a JSON array
 * deserializes into a list of that model instead of a raw list.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

import java.util.List;

class SelectStoreListTypeToken2 extends TypeToken<List<RSMSelectStoreModel>> {
    final RSMAboveStoreSchFragmentTemp fragment;

    SelectStoreListTypeToken2(RSMAboveStoreSchFragmentTemp fragment) {
        this.fragment = fragment;
    }
}
