/*
 * Captures Map<String, String> as a Gson TypeToken, so its generic arguments stay available at
 * runtime for parsing or writing.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentLabelMapToken extends TypeToken<Map<String, String>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentLabelMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
