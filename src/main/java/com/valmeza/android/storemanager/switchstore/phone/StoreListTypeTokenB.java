package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.List;

/**
 * Gson type token for a list of switch-store records; getType yields the full
 * List<RSMSwitchStoreData> rather than a raw List.
 */
class StoreListTypeTokenB extends TypeToken<List<RSMSwitchStoreData>> {
    final RSMSwitchStoreFragmentPhone phone;

    StoreListTypeTokenB(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
