/*
 * Gson type token whose class declaration records RSMScheduleShiftsData as its type argument, so
 * callers can pass Gson the target type at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class AdvertiseShiftDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    AdvertiseShiftDataTypeToken(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }
}
