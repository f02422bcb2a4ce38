/*
 * Captures List<RSMDepartments> as a Gson TypeToken subclass, so getType() returns the full
 * parameterized list type; each instance holds the department adapter view holder it was built
 * with.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

/**
 * Department Holder List Type Token
 * This is List of Departments
 */
class DepartmentHolderListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMTimecardFilterFragment.RSMDepartmentAdapter.MyViewHolder holder;
    DepartmentHolderListTypeToken(RSMTimecardFilterFragment.RSMDepartmentAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
