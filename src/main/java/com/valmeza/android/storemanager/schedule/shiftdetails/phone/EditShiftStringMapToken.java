/*
 * Gson type token that captures Map<String, String> through subclassing so the type survives
 * erasure; it holds the activity passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EditShiftStringMapToken extends TypeToken<Map<String, String>> {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    EditShiftStringMapToken(RSMAddEditScheduleShiftPhoneActivity activity) {
        this.activity = activity;
    }
}
