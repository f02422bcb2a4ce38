/*
 * Gson type token whose class declaration records RSMScheduleShiftsData as its type argument,
 * giving Gson the target type for deserialization.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class OperationShiftDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftOperationPhoneActivity activity;

    OperationShiftDataTypeToken(RSMShiftOperationPhoneActivity rsmShiftOperationPhoneActivity) {
        activity = rsmShiftOperationPhoneActivity;
    }
}
