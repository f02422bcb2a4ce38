/*
 * Captures Map<String, String> for Gson, so a JSON object parses into a map with string keys and
 * string values rather than raw types.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentSecondStringMapToken extends TypeToken<Map<String, String>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentSecondStringMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
