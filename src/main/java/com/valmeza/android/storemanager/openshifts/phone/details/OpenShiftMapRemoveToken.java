/*
 * Type token that AssignResponseCallback passes to RSMGlobalData.get when reading OPEN_SHIFT_MAP
 * as Map<Integer, RSMOpenShiftsData>.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapRemoveToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final AssignResponseCallback callback;

    OpenShiftMapRemoveToken(AssignResponseCallback callback) {
        this.callback = callback;
    }
}
