/*
 * Gson type token for store lists keyed by string; subclassing keeps both generic levels, so
 * getType yields Map<String, List<RSMSwitchStoreData>> rather than a raw Map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.List;
import java.util.Map;

class FilterActivityStoreMapTypeToken extends TypeToken<Map<String, List<RSMSwitchStoreData>>> {
    final RSMSwitchStoreFilterActivity activity;

    FilterActivityStoreMapTypeToken(RSMSwitchStoreFilterActivity activity) {
        this.activity = activity;
    }
}
