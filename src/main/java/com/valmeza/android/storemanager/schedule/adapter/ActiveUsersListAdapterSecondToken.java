/*
 * TypeToken for RSMSchActiveUsersData; the type is not generic, so getType() is the plain class
 * and works like passing RSMSchActiveUsersData.class to Gson.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersListAdapterSecondToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMScheduleListAdapter adapter;

    ActiveUsersListAdapterSecondToken(RSMScheduleListAdapter adapter) {
        this.adapter = adapter;
    }
}
