/*
 * Gson type token that captures the generic type Map<Integer, RSMSchActiveUsersData> for use at
 * runtime, and holds the callback it was given.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final MetricDataCallback owner;

    ActiveUsersMapToken(MetricDataCallback owner) {
        this.owner = owner;
    }
}
