/*
 * TypeToken for RSMSchActiveUsersData tied to a phone view holder; with no type arguments, its
 * getType() is simply the RSMSchActiveUsersData class.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class PhoneActiveUsersThirdToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    PhoneActiveUsersThirdToken(RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.holder = holder;
    }
}
