/*
 * Subclasses Gson's TypeToken to capture List<RSMSwitchStoreData>, so getType() returns that full
 * parameterized list type when stored data is read.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.List;

class SwitchStoreListType extends TypeToken<List<RSMSwitchStoreData>> {
    final RSMSwitchStoreFragmentPhone fragment;

    SwitchStoreListType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
