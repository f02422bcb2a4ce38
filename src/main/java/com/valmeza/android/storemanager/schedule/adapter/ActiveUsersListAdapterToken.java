/*
 * TypeToken for RSMSchActiveUsersData; because the type is not generic, getType() is just the
 * class and adds nothing beyond RSMSchActiveUsersData.class.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersListAdapterToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMScheduleListAdapter adapter;

    ActiveUsersListAdapterToken(RSMScheduleListAdapter adapter) {
        this.adapter = adapter;
    }
}
