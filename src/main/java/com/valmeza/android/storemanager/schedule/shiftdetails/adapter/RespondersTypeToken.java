/*
 * A Gson TypeToken for a map from Integer keys to RSMSchActiveUsersData values. It lets Gson keep
 * the generic types when deserializing such a map.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class RespondersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMRespondersListPhoneAdapter adapter;

    RespondersTypeToken(RSMRespondersListPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
