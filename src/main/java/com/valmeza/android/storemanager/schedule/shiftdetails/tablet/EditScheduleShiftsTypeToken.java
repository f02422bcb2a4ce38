/*
 * Gson TypeToken subclass that captures RSMScheduleShiftsData as its type argument for getType()
 * at runtime; the constructor keeps the edit fragment it receives.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class EditScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

    final RSMShiftDetailsEditFragment fragment;

    EditScheduleShiftsTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
