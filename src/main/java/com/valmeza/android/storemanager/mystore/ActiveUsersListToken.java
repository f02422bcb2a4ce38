/*
 * Gson type token that captures the generic type List<RSMSchActiveUsersData> for use at runtime,
 * and holds the callback it was given.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final MetricDataCallback owner;

    ActiveUsersListToken(MetricDataCallback owner) {
        this.owner = owner;
    }
}
