/*
 * Gson type token that keeps the generic type List<RSMSchActiveUsersData> past erasure, so
 * getType() returns the full parameterized type.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListType2 extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMExceptionManagePhoneFragment fragment;

    AssociateListType2(RSMExceptionManagePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
