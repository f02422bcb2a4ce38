/*
 * Gson type token StorePageCallback uses to store its map of store lists with the full Map<String,
 * List<RSMSwitchStoreData>> type kept.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.List;
import java.util.Map;

class StoreMapTypeToken extends TypeToken<Map<String, List<RSMSwitchStoreData>>> {
    final StorePageCallback owner;

    StoreMapTypeToken(StorePageCallback storePageCallback) {
        this.owner = storePageCallback;
    }
}
