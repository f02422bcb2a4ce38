/*
 * Type token that DeleteShiftCallback passes to RSMGlobalData.put when writing OPEN_SHIFT_MAP back
 * as Map<Integer, RSMOpenShiftsData>.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapPutToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final DeleteShiftCallback callback;

    OpenShiftMapPutToken(DeleteShiftCallback callback) {
        this.callback = callback;
    }
}
