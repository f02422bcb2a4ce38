/*
 * Captures Map<String, String> so Gson can read a flat JSON object of string values into a typed
 * map.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    StringMapTypeToken(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }


    final RSMWeeklyScheduleFragment fragment;
}
