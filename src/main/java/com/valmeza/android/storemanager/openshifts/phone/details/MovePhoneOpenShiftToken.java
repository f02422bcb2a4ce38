/*
 * Gson type token for a single RSMOpenShiftsData, used where the API takes a type; it also holds
 * the move fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class MovePhoneOpenShiftToken extends TypeToken<RSMOpenShiftsData> {
    final RSMOpenShiftMovePhoneFragment fragment;

    MovePhoneOpenShiftToken(RSMOpenShiftMovePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
