/*
 * Gson TypeToken for RSMSchActiveUsersData, held alongside an RSMScheduleListAdapter; subclassing
 * TypeToken lets Gson read the type from the superclass signature.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ListActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final RSMScheduleListAdapter adapter;

    ListActiveUsersTypeToken(RSMScheduleListAdapter adapter) {
        this.adapter = adapter;
    }

}
