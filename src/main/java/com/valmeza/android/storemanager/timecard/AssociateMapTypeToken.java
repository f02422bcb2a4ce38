/*
 * Captures the generic type Map<Integer, RSMSchActiveUsersData> in a Gson TypeToken subclass,
 * which AssociateListCallback uses when storing the associate map.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final AssociateListCallback callback;

    AssociateMapTypeToken(final AssociateListCallback callback) {
        this.callback = callback;
    }
}
