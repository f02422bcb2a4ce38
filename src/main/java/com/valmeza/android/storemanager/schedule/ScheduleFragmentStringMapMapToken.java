/*
 * Subclassing Gson's TypeToken keeps the nested type Map<String, Map<String, String>> at runtime
 * for getType(), and the fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleFragmentStringMapMapToken extends TypeToken<Map<String, Map<String, String>>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentStringMapMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
