/*
 * Subclassing Gson's TypeToken keeps Map<String, List<RSMScheduleShiftsData>> at runtime, so
 * getType() lets Gson build typed shift lists under each string key. The fragment is kept in a
 * field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.List;
import java.util.Map;

class ScheduleFragmentShiftsListMapToken extends TypeToken<Map<String, List<RSMScheduleShiftsData>>> {
    final RSMScheduleFragment fragment;

    ScheduleFragmentShiftsListMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
