/*
 * Subclassing Gson's TypeToken keeps List<String> at runtime for getType(), and the fragment is
 * kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ScheduleFragmentStringListToken extends TypeToken<List<String>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentStringListToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
