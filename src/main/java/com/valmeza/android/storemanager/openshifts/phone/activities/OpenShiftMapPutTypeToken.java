/*
 * Gson TypeToken subclass that keeps Map<Integer, RSMOpenShiftsData> past erasure;
 * ShiftUpdateCallback uses its type when storing the updated open shift map.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapPutTypeToken
        extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final ShiftUpdateCallback callback;

    OpenShiftMapPutTypeToken(ShiftUpdateCallback callback) {
        this.callback = callback;
    }
}
