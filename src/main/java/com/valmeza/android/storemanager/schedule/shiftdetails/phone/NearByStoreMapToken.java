/*
 * Gson type token that captures Map<String, RSMNearByStoreData> through subclassing so the value
 * type survives erasure; it holds the reassign fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearByStoreMapToken extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMShiftDetailsReassignPhoneFragment fragment;

    NearByStoreMapToken(RSMShiftDetailsReassignPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
