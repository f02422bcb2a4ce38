/*
 * Captures List<RSMSelectStoreModel> as a runtime type so Gson can deserialize a JSON array of
 * store selections.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

import java.util.List;

class SelectStoreListToken1 extends TypeToken<List<RSMSelectStoreModel>> {
    /**
     * Fragment reference set at construction; the captured Type comes only from the superclass.
     */
    final RSMAboveStoreSchFragmentTemp tempFragment;

    SelectStoreListToken1(RSMAboveStoreSchFragmentTemp aboveStoreSchFragmentTemp) {
        this.tempFragment = aboveStoreSchFragmentTemp;
    }
}
