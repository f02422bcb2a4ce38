/*
 * Gson type token capturing Map<Integer, RSMOpenShiftsData>, the shape that the callbacks here
 * read and write under the OPEN_SHIFT_MAP key.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapActivityToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftDetailsOperationActivity activity;

    OpenShiftMapActivityToken(RSMOpenShiftDetailsOperationActivity activity) {
        this.activity = activity;
    }
}
