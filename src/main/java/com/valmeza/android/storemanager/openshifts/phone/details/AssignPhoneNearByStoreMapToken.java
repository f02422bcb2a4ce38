/*
 * Gson type token for a map from String keys to RSMNearByStoreData, used to keep the generic type
 * at runtime; it also holds the assign fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class AssignPhoneNearByStoreMapToken extends TypeToken<Map<String,RSMNearByStoreData>> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneNearByStoreMapToken(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
