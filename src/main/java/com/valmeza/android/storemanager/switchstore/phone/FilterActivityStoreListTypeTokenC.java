/*
 * Gson type token for a list of switch-store records; subclassing TypeToken keeps the generic
 * argument, so getType yields the full List<RSMSwitchStoreData>.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.List;

class FilterActivityStoreListTypeTokenC extends TypeToken<List<RSMSwitchStoreData>> {
    final RSMSwitchStoreFilterActivity activity;

    FilterActivityStoreListTypeTokenC(RSMSwitchStoreFilterActivity activity) {
        this.activity = activity;
    }
}
