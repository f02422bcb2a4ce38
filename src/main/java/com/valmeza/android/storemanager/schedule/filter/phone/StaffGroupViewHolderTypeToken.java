/*
 * Gson TypeToken subclass capturing List<RSMStaffGroupData>. It is created by a staff group
 * adapter's view holder, which it keeps in a final field.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupViewHolderTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMScheduleFilterPhoneFragment.RSMStaffGrpAdapter.MyViewHolder holder;

    StaffGroupViewHolderTypeToken(RSMScheduleFilterPhoneFragment.RSMStaffGrpAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }
}
