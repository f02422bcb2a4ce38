/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken, so getType() returns that type for
 * deserialization, and keeps a reference to the weekly schedule adapter.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

    final RSMWeeklyScheduleAdapter adapter;

    ScheduleShiftsTypeToken(RSMWeeklyScheduleAdapter weeklyScheduleAdapter) {
        adapter = weeklyScheduleAdapter;

    }
}
