package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

/**
 * Job Code Holder Status List Type Token
 * This is list of Employee Status
 */
class JobCodeHolderStatusListTypeToken extends TypeToken<List<RSMEmployeeStatus>> {
    /**
     * Captures List<RSMEmployeeStatus> for Gson, owned by the job code adapter's view holder,
     * which is the only holder reference.
     */
    final RSMTimecardFilterFragment.RSMJobCodeAdapter.MyViewHolder holder;
    JobCodeHolderStatusListTypeToken(RSMTimecardFilterFragment.RSMJobCodeAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
