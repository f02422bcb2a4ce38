/*
 * Gson type token that captures Map<Integer, RSMSchActiveUsersData> despite erasure, so a JSON
 * object can be parsed into that map; the fragment is only stored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMShiftDetailsMovePhoneFragment moveFragment;

    ActiveUsersMapTypeToken(RSMShiftDetailsMovePhoneFragment fragment) {
        super();
        this.moveFragment = fragment;
    }
}
