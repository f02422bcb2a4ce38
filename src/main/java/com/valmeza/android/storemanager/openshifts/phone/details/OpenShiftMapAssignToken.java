/*
 * Gson type token capturing Map<Integer, RSMOpenShiftsData>, the same map shape stored under
 * OPEN_SHIFT_MAP, created with the assign fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapAssignToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    OpenShiftMapAssignToken(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
