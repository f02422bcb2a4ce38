/*
 * Type token that DeleteShiftCallback passes to RSMGlobalData.get when reading OPEN_SHIFT_MAP as
 * Map<Integer, RSMOpenShiftsData>.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapGetToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final DeleteShiftCallback callback;

    OpenShiftMapGetToken(DeleteShiftCallback callback) {
        this.callback = callback;
    }
}
