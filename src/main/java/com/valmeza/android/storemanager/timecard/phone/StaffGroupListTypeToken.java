package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

/**
 * Staff Group List Type Token
 * This is for Staff Group List
 */
class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    /**
     * Gson TypeToken subclass for List<RSMStaffGroupData>, owned by the staff group adapter's view
     * holder.
     */
    final RSMTimecardFilterFragment.RSMStaffGrpAdapter.MyViewHolder holder;
    StaffGroupListTypeToken(RSMTimecardFilterFragment.RSMStaffGrpAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
