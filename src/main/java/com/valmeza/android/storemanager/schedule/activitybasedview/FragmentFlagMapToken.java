/*
 * Captures Map<String, Boolean> for Gson; the values are boxed, so a JSON null value becomes a
 * null entry.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentFlagMapToken extends TypeToken<Map<String, Boolean>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentFlagMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
