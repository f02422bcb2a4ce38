/*
 * A Gson type token capturing List of String, so the element type survives for deserialization; it
 * holds the fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FragmentStringListType extends TypeToken<List<String>> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentStringListType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
