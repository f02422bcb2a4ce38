/*
 * A Gson type token for RSMScheduleShiftsData, giving typed reads the shift model class; it keeps
 * the weekly schedule fragment it was created for.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class FragmentShiftsTokenType extends TypeToken<RSMScheduleShiftsData> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentShiftsTokenType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
