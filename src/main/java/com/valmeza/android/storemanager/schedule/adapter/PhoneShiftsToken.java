/*
 * TypeToken for RSMScheduleShiftsData kept by a phone view holder; with no type arguments, Gson
 * handles it exactly like RSMScheduleShiftsData.class.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class PhoneShiftsToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    PhoneShiftsToken(RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.holder = holder;
    }
}
