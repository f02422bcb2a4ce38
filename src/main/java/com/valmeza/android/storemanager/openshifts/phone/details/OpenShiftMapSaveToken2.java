/*
 * Type token that AssignResponseCallback passes to RSMGlobalData.put when storing the edited
 * OPEN_SHIFT_MAP as Map<Integer, RSMOpenShiftsData>.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapSaveToken2 extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final AssignResponseCallback callback;

    OpenShiftMapSaveToken2(AssignResponseCallback callback) {
        this.callback = callback;
    }
}
