/*
 * A Gson type token for List of String, keeping the element type for the phone fragment's reads.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PhoneStringListTypeB extends TypeToken<List<String>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneStringListTypeB(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
