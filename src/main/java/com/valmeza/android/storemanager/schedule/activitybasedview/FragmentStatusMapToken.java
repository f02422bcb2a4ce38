/*
 * Captures Map<String, Boolean> for Gson, so a JSON object of true or false values parses into a
 * typed map.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentStatusMapToken extends TypeToken<Map<String, Boolean>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentStatusMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
