/*
 * Gson type token for a map from Integer keys to RSMSchActiveUsersData, so the generic type
 * survives erasure during deserialization; it also keeps a reference to the assign fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssignPhoneActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneActiveUsersMapToken(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
