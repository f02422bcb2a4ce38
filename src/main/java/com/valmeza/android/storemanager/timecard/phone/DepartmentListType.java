/*
 * Gson type token that captures List<RSMDepartments> as a full parameterized Type, which a raw
 * List class cannot express.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListType extends TypeToken<List<RSMDepartments>> {
    final RSMExceptionManagePhoneFragment fragment;

    DepartmentListType(RSMExceptionManagePhoneFragment rsmExceptionManagePhoneFragment) {
        this.fragment = rsmExceptionManagePhoneFragment;
    }
}
