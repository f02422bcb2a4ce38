/*
 * Gson type token for a map from Integer keys to RSMSchActiveUsersData, keeping the generic type
 * at runtime; it also holds the move fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class MovePhoneActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMOpenShiftMovePhoneFragment fragment;

    MovePhoneActiveUsersMapToken(RSMOpenShiftMovePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
