/*
 * Subclassing Gson's TypeToken keeps Map<String, Double[]> at runtime, so getType() lets Gson
 * build boxed Double arrays, and the fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleFragmentStringDoubleArrayMapToken extends TypeToken<Map<String, Double[]>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentStringDoubleArrayMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
