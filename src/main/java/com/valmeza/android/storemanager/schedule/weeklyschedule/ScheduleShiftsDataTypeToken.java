package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

/**
 * Gson TypeToken that captures RSMScheduleShiftsData so getType() yields that type; the fragment
 * field has no effect on it.
 */
class ScheduleShiftsDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMWeeklySchedulePhoneFragment fragment;
    ScheduleShiftsDataTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
