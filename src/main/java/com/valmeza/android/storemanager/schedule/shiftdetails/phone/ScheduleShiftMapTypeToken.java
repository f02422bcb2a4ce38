/*
 * Gson type token whose class declaration records Map<String, String> as its type argument, so
 * JSON objects can be read into string-to-string maps.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleShiftMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    ScheduleShiftMapTypeToken(RSMAddEditScheduleShiftPhoneActivity rsmAddEditScheduleShiftPhoneActivity) {
        activity = rsmAddEditScheduleShiftPhoneActivity;
    }
}
