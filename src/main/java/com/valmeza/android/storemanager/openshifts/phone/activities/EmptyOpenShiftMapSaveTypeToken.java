/*
 * Captures Map<Integer, RSMOpenShiftsData> as a type so getWeeklyOpenShifts can store an empty map
 * under "OPEN_SHIFT_MAP" when no open shifts arrive.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class EmptyOpenShiftMapSaveTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftsPhoneActivity activity;

    EmptyOpenShiftMapSaveTypeToken( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }
}
