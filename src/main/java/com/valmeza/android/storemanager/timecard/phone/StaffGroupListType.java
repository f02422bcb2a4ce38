/*
 * Gson type token that captures List<RSMStaffGroupData> as a full parameterized Type, which a raw
 * List class cannot express.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListType extends TypeToken<List<RSMStaffGroupData>> {
    final RSMExceptionManagePhoneFragment fragment;

    StaffGroupListType(RSMExceptionManagePhoneFragment rsmExceptionManagePhoneFragment) {
        this.fragment = rsmExceptionManagePhoneFragment;
    }
}
