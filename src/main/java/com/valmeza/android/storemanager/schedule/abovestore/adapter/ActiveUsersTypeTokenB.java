/*
 * Gson type token for RSMSchActiveUsersData; the generic superclass of this subclass gives Gson
 * the target type when it parses active-user data.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeTokenB extends TypeToken<RSMSchActiveUsersData> {
    final RSMAboveStoreSchAdapter adapter;

    ActiveUsersTypeTokenB(RSMAboveStoreSchAdapter rsmAboveStoreSchAdapter) {
        adapter = rsmAboveStoreSchAdapter;
    }
}
