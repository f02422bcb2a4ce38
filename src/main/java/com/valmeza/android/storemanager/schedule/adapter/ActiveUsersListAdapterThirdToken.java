/*
 * TypeToken for the non-generic RSMSchActiveUsersData, so getType() returns the class itself, the
 * same as handing Gson RSMSchActiveUsersData.class.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersListAdapterThirdToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMScheduleListAdapter adapter;

    ActiveUsersListAdapterThirdToken(RSMScheduleListAdapter adapter) {
        this.adapter = adapter;
    }
}
