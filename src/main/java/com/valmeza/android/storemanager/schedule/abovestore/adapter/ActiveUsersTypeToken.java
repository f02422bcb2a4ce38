/*
 * Captures RSMSchActiveUsersData as a Gson type token, so Gson can read the concrete type from
 * this subclass's generic superclass at runtime.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMAboveStoreSchAdapter adapter;

    ActiveUsersTypeToken(RSMAboveStoreSchAdapter rsmAboveStoreSchAdapter) {
        adapter = rsmAboveStoreSchAdapter;
    }
}
