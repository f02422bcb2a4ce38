/*
 * Gson type token for Map<Integer, RSMOpenShiftsData>, used by CopyShiftCallback to write the
 * updated open shift map back; this class does not read the stored callback.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapSaveToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final CopyShiftCallback callback;

    OpenShiftMapSaveToken(CopyShiftCallback copyShiftCallback) {
        this.callback = copyShiftCallback;
    }
}
