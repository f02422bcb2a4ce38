/*
 * Guava type token whose class declaration records List<RSMDropDownModel> as its type argument, so
 * the full generic list type is available at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class DropDownListTypeToken2 extends TypeToken<List<RSMDropDownModel>> {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    DropDownListTypeToken2(RSMAddEditScheduleShiftPhoneActivity rsmAddEditScheduleShiftPhoneActivity) {
        activity = rsmAddEditScheduleShiftPhoneActivity;
    }
}
