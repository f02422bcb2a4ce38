/*
 * A Gson type token that captures RSMScheduleShiftsData as a deserialization target; the
 * constructor just stores the move fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class MoveShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsMoveFragment fragment;

    MoveShiftsTypeToken(RSMShiftDetailsMoveFragment fragment) {
        this.fragment = fragment;
    }
}
