/*
 * Captures List<RSMEmployeeStatus> as a Gson type, so that a JSON array can be deserialized into
 * status objects. The stored view holder has no effect on the captured type.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class EmployeeStatusListTypeToken extends TypeToken<List<RSMEmployeeStatus>> {
    final RSMRosterFilterFragment.RSMStatusAdapter.MyViewHolder holder;

    EmployeeStatusListTypeToken(RSMRosterFilterFragment.RSMStatusAdapter.MyViewHolder viewHolder) {
        holder = viewHolder;
    }
}
