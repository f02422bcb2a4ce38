/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken. Subclassing lets getType recover the type
 * argument at runtime, and the stored fragment leaves it unchanged.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class SplitScheduleShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
    private final RSMShiftDetailsSplitFragment fragment;

    SplitScheduleShiftTypeToken(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }
}
