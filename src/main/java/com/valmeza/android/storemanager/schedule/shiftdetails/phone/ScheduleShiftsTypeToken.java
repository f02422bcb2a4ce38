/*
 * Gson type token naming RSMScheduleShiftsData as a parse target; it holds the move fragment
 * without reading it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsMovePhoneFragment moveFragment;

    ScheduleShiftsTypeToken(RSMShiftDetailsMovePhoneFragment fragment) {
        super();
        moveFragment = fragment;
    }
}
