/*
 * Gson TypeToken for RSMScheduleShiftsData. It keeps the copy-shift fragment that creates it, like
 * CopyShiftsDataTypeToken.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class CopyShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsCopyPhoneFragment fragment;

    CopyShiftsTypeToken(RSMShiftDetailsCopyPhoneFragment fragmrnt) {
        fragment = fragmrnt;
    }
}
