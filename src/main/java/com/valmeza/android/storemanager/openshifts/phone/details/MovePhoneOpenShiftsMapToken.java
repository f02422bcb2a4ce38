/*
 * Gson type token for a map from Integer keys to RSMOpenShiftsData, keeping the generic type at
 * runtime; it also holds the move fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class MovePhoneOpenShiftsMapToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final RSMOpenShiftMovePhoneFragment fragment;

    MovePhoneOpenShiftsMapToken(RSMOpenShiftMovePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
