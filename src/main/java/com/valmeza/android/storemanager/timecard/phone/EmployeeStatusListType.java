/*
 * Gson type token that captures List<RSMEmployeeStatus> as a full parameterized Type, which a raw
 * List class cannot express.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class EmployeeStatusListType extends TypeToken<List<RSMEmployeeStatus>> {
    final RSMExceptionManagePhoneFragment fragment;

    EmployeeStatusListType(RSMExceptionManagePhoneFragment rsmExceptionManagePhoneFragment) {
        this.fragment = rsmExceptionManagePhoneFragment;
    }
}
