/*
 * Gson type token that captures Map<String, String> through subclassing, so the generic type
 * survives erasure; it holds the activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ActivityStringMapToken extends TypeToken<Map<String, String>> {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    ActivityStringMapToken(RSMAddEditScheduleShiftPhoneActivity activity) {
        this.activity = activity;
    }
}
