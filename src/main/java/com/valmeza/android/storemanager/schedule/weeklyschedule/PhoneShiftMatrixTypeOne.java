/*
 * A Gson type token for a two-level Integer-keyed map of RSMScheduleShiftsData on the phone
 * fragment, keeping both key levels and the shift model type.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.Map;

class PhoneShiftMatrixTypeOne extends TypeToken<Map<Integer, Map<Integer, RSMScheduleShiftsData>>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneShiftMatrixTypeOne(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
