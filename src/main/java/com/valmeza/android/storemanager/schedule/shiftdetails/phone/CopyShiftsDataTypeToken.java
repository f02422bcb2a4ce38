/*
 * Captures the type RSMScheduleShiftsData as a Gson TypeToken and keeps the copy-shift fragment
 * that creates it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class CopyShiftsDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsCopyPhoneFragment fragment;

    CopyShiftsDataTypeToken(RSMShiftDetailsCopyPhoneFragment fragmrnt) {
        fragment = fragmrnt;
    }
}
