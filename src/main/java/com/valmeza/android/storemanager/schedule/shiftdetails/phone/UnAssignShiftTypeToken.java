/*
 * Gson type token that captures RSMScheduleShiftsData through subclassing for JSON reading; it
 * holds the unassign fragment it was built with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class UnAssignShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsUnAssignPhoneFragment fragment;

    UnAssignShiftTypeToken(RSMShiftDetailsUnAssignPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
