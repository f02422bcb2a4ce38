/*
 * A Gson type token capturing a nested String-keyed map of String to String for the phone schedule
 * fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneNestedStringMapType extends TypeToken<Map<String, Map<String, String>>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneNestedStringMapType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
