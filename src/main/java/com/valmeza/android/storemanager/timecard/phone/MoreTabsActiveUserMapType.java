/*
 * Gson type token that captures Map<Integer, RSMSchActiveUsersData> as a full parameterized Type
 * for generic-aware map handling.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class MoreTabsActiveUserMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMTimeCardMoreTabsActivity activity;

    MoreTabsActiveUserMapType(RSMTimeCardMoreTabsActivity rSMTimeCardMoreTabsActivity) {
        this.activity = rSMTimeCardMoreTabsActivity;
    }
}
