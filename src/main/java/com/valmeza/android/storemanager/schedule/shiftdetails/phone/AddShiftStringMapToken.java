/*
 * Gson type token that captures Map<String, String> through subclassing so the type survives
 * erasure; it holds the RSMShiftDetailsAddPhoneFragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddShiftStringMapToken extends TypeToken<Map<String, String>> {
    final RSMShiftDetailsAddPhoneFragment fragment;

    AddShiftStringMapToken(RSMShiftDetailsAddPhoneFragment fragment) {
        this.fragment = fragment;
    }

}
