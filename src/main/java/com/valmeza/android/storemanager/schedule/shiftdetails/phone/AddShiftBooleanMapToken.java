/*
 * Gson type token that keeps the full Map<String, Boolean> type at runtime through subclassing; it
 * holds the RSMShiftDetailsAddPhoneFragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddShiftBooleanMapToken extends TypeToken<Map<String, Boolean>> {
    final RSMShiftDetailsAddPhoneFragment fragment;

    AddShiftBooleanMapToken(RSMShiftDetailsAddPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
