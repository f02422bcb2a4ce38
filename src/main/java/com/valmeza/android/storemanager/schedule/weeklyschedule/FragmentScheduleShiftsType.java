/*
 * A Gson type token for RSMScheduleShiftsData, passing the model type to typed reads; it keeps a
 * reference to the weekly schedule fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class FragmentScheduleShiftsType extends TypeToken<RSMScheduleShiftsData> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentScheduleShiftsType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
