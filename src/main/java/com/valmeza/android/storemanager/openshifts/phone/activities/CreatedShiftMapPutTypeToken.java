/*
 * Gson TypeToken subclass whose getType() gives the full generic type Map<Integer,
 * RSMOpenShiftsData>, which erasure would drop; ShiftCreateCallback uses it when writing the open
 * shift map back.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class CreatedShiftMapPutTypeToken
        extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final ShiftCreateCallback callback;

    CreatedShiftMapPutTypeToken(ShiftCreateCallback callback) {
        this.callback = callback;
    }
}
