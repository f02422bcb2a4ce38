/*
 * Gives Gson the full generic type Map<Integer, RSMSchActiveUsersData>, which erasure hides from a
 * class literal; subclassing TypeToken keeps it in the superclass signature.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final RSMPayAlertsAdapter adapter;

    ActiveUsersMapTypeToken(RSMPayAlertsAdapter adapter) {
        this.adapter = adapter;
    }

}
