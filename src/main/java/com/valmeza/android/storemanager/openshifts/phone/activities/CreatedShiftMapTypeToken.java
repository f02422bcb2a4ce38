/*
 * Gson TypeToken subclass that keeps the generic type Map<Integer, RSMOpenShiftsData>;
 * ShiftCreateCallback passes its type when reading the open shift map from global data.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class CreatedShiftMapTypeToken
        extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final ShiftCreateCallback callback;

    CreatedShiftMapTypeToken(ShiftCreateCallback callback) {
        this.callback = callback;
    }
}
