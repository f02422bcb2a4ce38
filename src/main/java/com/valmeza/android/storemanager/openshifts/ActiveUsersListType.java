/*
 * Gson type token for List<RSMSchActiveUsersData>; subclassing captures the generic argument so
 * getType() can return it at runtime.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListType extends TypeToken<List<RSMSchActiveUsersData>> {
    final ActiveUsersListCallback callback;

    ActiveUsersListType(ActiveUsersListCallback callback) {
        this.callback = callback;
    }
}
