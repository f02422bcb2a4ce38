/*
 * Captures List<RSMDepartments> as a Gson type, so that a JSON array can be deserialized into
 * department objects. The stored view holder has no effect on the captured type.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMRosterFilterFragment.RSMDepartmentAdapter.MyViewHolder holder;

    DepartmentListTypeToken(RSMRosterFilterFragment.RSMDepartmentAdapter.MyViewHolder viewHolder) {
        holder = viewHolder;
    }
}
