/*
 * Gson type token that captures the generic type List<RSMSchActiveUsersData>, so a JSON array can
 * be deserialized into that typed list despite type erasure.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMAboveStoreSchFragmentTemp fragment;

    ActiveUsersListTypeToken(RSMAboveStoreSchFragmentTemp fragment) {
        this.fragment = fragment;
    }
}
