/*
 * Captures List<RSMStaffGroupData> as a Gson type, so that a JSON array can be deserialized into
 * staff group objects. The stored view holder has no effect on the captured type.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMRosterFilterFragment.RSMStaffGrpAdapter.MyViewHolder holder;

    StaffGroupListTypeToken(RSMRosterFilterFragment.RSMStaffGrpAdapter.MyViewHolder viewHolder) {
        holder = viewHolder;
    }
}
