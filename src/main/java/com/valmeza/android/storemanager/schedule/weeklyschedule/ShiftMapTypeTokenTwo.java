package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.Map;

/**
 * Gson TypeToken for Map<Integer, Map<Integer, RSMScheduleShiftsData>>; getType() returns the full
 * nested parameterized type, whatever the fragment field holds.
 */
class ShiftMapTypeTokenTwo extends TypeToken<Map<Integer,Map<Integer, RSMScheduleShiftsData>>> {
    final RSMWeeklySchedulePhoneFragment fragment;
    ShiftMapTypeTokenTwo(RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
