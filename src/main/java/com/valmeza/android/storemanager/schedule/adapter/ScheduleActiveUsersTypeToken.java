/*
 * Gson TypeToken for RSMSchActiveUsersData held with an RSMSchedulePhoneViewHolder; it captures
 * the same type as AssociateActiveUsersTypeToken and takes the same holder.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ScheduleActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    ScheduleActiveUsersTypeToken(RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.holder = holder;
    }

}
