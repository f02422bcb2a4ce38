/*
 * TypeToken for RSMSchActiveUsersData held with a phone view holder; because the type is not
 * generic, Gson treats it exactly like RSMSchActiveUsersData.class.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class PhoneActiveUsersToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    PhoneActiveUsersToken(RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.holder = holder;
    }
}
