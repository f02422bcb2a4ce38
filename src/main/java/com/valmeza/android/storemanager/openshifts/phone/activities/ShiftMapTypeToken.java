/*
 * Gson TypeToken subclass that keeps the generic type Map<Integer, RSMOpenShiftsData> for
 * reflective use, and holds the activity it was created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class ShiftMapTypeToken
        extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftAddActivityPhone activity;

    ShiftMapTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
