/*
 * Gson type token that captures List<RSMSchActiveUsersData> as a full parameterized Type, which a
 * raw List class cannot express.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUserListType extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMPayrollSummaryPhoneFragment fragment;

    ActiveUserListType(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment) {
        this.fragment = rsmPayrollSummaryPhoneFragment;
    }
}
