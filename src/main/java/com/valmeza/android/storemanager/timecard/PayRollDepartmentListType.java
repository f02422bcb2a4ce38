/*
 * Gson type token for a list of RSMDepartments, letting the payroll release fragment deserialize
 * that generic list.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class PayRollDepartmentListType extends TypeToken<List<RSMDepartments>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollDepartmentListType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
