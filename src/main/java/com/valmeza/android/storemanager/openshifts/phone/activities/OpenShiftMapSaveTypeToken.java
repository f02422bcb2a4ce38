/*
 * Captures Map<Integer, RSMOpenShiftsData> as a type for storing received open shifts, keyed by
 * their shift sequence number, under "OPEN_SHIFT_MAP" in RSMGlobalData.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapSaveTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftsPhoneActivity activity;

    OpenShiftMapSaveTypeToken( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }
}
