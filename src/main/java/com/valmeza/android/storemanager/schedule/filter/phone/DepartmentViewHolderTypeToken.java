/*
 * Captures the generic type List<RSMDepartments> for Gson through a TypeToken subclass, built from
 * a department adapter's view holder, which it keeps in a final field.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentViewHolderTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMScheduleFilterPhoneFragment.RSMDepartmentAdapter.MyViewHolder holder;

    DepartmentViewHolderTypeToken(RSMScheduleFilterPhoneFragment.RSMDepartmentAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }
}
