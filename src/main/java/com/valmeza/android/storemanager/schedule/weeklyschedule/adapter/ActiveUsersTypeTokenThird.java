/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken, so getType() returns that type for
 * deserialization, and keeps a reference to the weekly schedule adapter.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeTokenThird extends TypeToken<RSMSchActiveUsersData> {
    final RSMWeeklyScheduleAdapter adapter;

    ActiveUsersTypeTokenThird(RSMWeeklyScheduleAdapter weeklyScheduleAdapter) {
        adapter = weeklyScheduleAdapter;

    }
}
