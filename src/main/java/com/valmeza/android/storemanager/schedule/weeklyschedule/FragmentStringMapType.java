/*
 * A Gson type token capturing Map of String to String, so both key and value types survive for
 * deserialization.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentStringMapType extends TypeToken<Map<String, String>> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentStringMapType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
