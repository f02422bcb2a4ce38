/*
 * Captures Map<Integer, Map<Integer, RSMScheduleShiftsData>> so Gson can rebuild two levels of
 * integer-keyed shift data, turning JSON object member names into Integer keys.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.Map;

class NestedShiftsMapTypeToken extends TypeToken<Map<Integer, Map<Integer, RSMScheduleShiftsData>>> {
    NestedShiftsMapTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        phoneFragment = fragment;
    }


    final RSMWeeklySchedulePhoneFragment phoneFragment;
}
