/*
 * Gson type token for Map<Integer, RSMOpenShiftsData>, used by CopyShiftCallback to read the
 * shared open shift map; this class does not read the stored callback.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapLoadToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final CopyShiftCallback callback;

    OpenShiftMapLoadToken(CopyShiftCallback copyShiftCallback) {
        this.callback = copyShiftCallback;
    }
}
