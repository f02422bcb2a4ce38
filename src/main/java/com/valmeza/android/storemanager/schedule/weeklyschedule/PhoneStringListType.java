/*
 * A Gson type token capturing List of String for the phone schedule fragment's typed reads.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PhoneStringListType extends TypeToken<List<String>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneStringListType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
