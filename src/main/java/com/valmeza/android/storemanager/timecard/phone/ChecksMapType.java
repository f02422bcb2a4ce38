/*
 * Gson type token that captures Map<Integer, RSMChecks> as a full parameterized Type for
 * generic-aware reading and writing.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.Map;

class ChecksMapType extends TypeToken<Map<Integer, RSMChecks>> {
    final RSMPayrollSummaryPhoneFragment fragment;

    ChecksMapType(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment) {
        this.fragment = rsmPayrollSummaryPhoneFragment;
    }
}
