/*
 * Gson type token that captures RSMSchActiveUsersData through subclassing for JSON reading; it
 * holds the reassign fragment it was built with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ReassignActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsReassignPhoneFragment fragment;

    ReassignActiveUsersTypeToken(RSMShiftDetailsReassignPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
