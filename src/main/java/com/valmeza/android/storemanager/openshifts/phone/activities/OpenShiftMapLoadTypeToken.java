/*
 * Captures Map<Integer, RSMOpenShiftsData> as a type for reading the open shifts stored under
 * "OPEN_SHIFT_MAP", which populateOpenShiftList does before building rows.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapLoadTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftsPhoneActivity activity;

    OpenShiftMapLoadTypeToken( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }
}
