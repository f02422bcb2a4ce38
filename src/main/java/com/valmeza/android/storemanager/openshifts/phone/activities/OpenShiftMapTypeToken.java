/*
 * Gson TypeToken subclass that keeps Map<Integer, RSMOpenShiftsData>; ShiftUpdateCallback uses its
 * type when reading the open shift map from global data.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapTypeToken
        extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final ShiftUpdateCallback callback;

    OpenShiftMapTypeToken(ShiftUpdateCallback callback) {
        this.callback = callback;
    }
}
