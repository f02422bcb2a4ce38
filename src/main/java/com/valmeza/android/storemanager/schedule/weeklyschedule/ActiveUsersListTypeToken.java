/*
 * Captures List<RSMSchActiveUsersData> as a runtime type, so Gson can read a JSON array into a
 * typed list through getType().
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    ActiveUsersListTypeToken(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }


    final RSMWeeklyScheduleFragment fragment;
}
