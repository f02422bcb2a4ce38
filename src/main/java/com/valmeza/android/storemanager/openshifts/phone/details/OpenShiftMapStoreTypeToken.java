/*
 * Gson TypeToken subclass whose getType yields Map<Integer, RSMOpenShiftsData>; MoveShiftCallback
 * uses it when writing the updated open shift map back to RSMGlobalData.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapStoreTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final MoveShiftCallback callback;

    OpenShiftMapStoreTypeToken(MoveShiftCallback callback) {
        super();
        this.callback = callback;
    }
}
