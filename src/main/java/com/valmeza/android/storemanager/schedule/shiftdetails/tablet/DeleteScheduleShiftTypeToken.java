/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken. Subclassing lets getType recover the type
 * argument at runtime, and the stored fragment does not change that type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class DeleteScheduleShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
    private final RSMShiftDetailsDeleteFragment fragment;

    DeleteScheduleShiftTypeToken(RSMShiftDetailsDeleteFragment fragment) {
        this.fragment = fragment;
    }
}
