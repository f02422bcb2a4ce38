/*
 * Gson type token whose getType() returns the full generic type Map<Integer,
 * RSMSchActiveUsersData>, used to read the associate map from global data.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>>{

    final RSMShiftRequestActivity activity;

    ActiveUsersMapToken(RSMShiftRequestActivity activity) {
        super();
        this.activity = activity;
    }
}
