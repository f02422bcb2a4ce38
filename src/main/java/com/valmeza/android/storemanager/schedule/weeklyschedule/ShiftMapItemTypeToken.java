package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.Map;

/**
 * Gson TypeToken for Map<Integer, Map<Integer, RSMScheduleShiftsData>>; the date picker callback
 * passes its getType() to read SHIFT_SEQUENCE_MAP back from global data.
 */
class ShiftMapItemTypeToken extends TypeToken<Map<Integer,Map<Integer, RSMScheduleShiftsData>>> {
    final WeeklyScheduleDatePickerCallback callback;
    ShiftMapItemTypeToken(WeeklyScheduleDatePickerCallback callback) {
        super();
        this.callback = callback;
    }
}
