/*
 * Subclassing Gson's TypeToken keeps the nested type Map<String, Map<String, Boolean>> at runtime
 * for getType(), and the fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleFragmentBooleanMapToken extends TypeToken<Map<String, Map<String, Boolean>>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentBooleanMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
