/*
 * A Gson type token capturing Map of String to Boolean for the phone schedule fragment's typed
 * reads.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneBooleanMapType extends TypeToken<Map<String, Boolean>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneBooleanMapType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
