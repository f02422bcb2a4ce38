/*
 * Captures List<RSMEmployeeStatus> for Gson through a TypeToken subclass. It is built by a status
 * adapter's view holder and keeps a reference to it.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class StatusViewHolderTypeToken extends TypeToken<List<RSMEmployeeStatus>> {
    final RSMScheduleFilterPhoneFragment.RSMStatusAdapter.MyViewHolder holder;

    StatusViewHolderTypeToken(RSMScheduleFilterPhoneFragment.RSMStatusAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }
}
