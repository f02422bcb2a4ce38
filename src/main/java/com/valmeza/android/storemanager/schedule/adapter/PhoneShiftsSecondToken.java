/*
 * TypeToken for RSMScheduleShiftsData tied to a phone view holder; the type is not generic, so
 * getType() is just RSMScheduleShiftsData.class for Gson.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class PhoneShiftsSecondToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    PhoneShiftsSecondToken(RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.holder = holder;
    }
}
