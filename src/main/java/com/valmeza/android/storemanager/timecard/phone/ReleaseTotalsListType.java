/*
 * Gson type token that captures List<RSMPayrollReleaseTotalsData> as a full parameterized Type,
 * which a raw List class cannot express.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.List;

class ReleaseTotalsListType extends TypeToken<List<RSMPayrollReleaseTotalsData>> {
    final RSMPayrollSummaryPhoneFragment fragment;

    ReleaseTotalsListType(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment) {
        this.fragment = rsmPayrollSummaryPhoneFragment;
    }
}
