/*
 * Gson TypeToken subclass capturing Map<Integer, RSMOpenShiftsData>, passed by MoveShiftCallback
 * when reading the cached open shift map from RSMGlobalData.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapLoadTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final MoveShiftCallback callback;

    OpenShiftMapLoadTypeToken(MoveShiftCallback callback) {
        super();
        this.callback = callback;
    }
}
