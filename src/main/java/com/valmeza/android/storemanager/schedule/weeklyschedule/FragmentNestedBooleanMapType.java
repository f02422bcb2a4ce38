/*
 * A Gson type token capturing a nested String-keyed map of String to Boolean, so both map levels
 * survive for deserialization.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentNestedBooleanMapType extends TypeToken<Map<String, Map<String, Boolean>>> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentNestedBooleanMapType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
