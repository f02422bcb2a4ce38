/*
 * Captures Map<String, String> for Gson; the captured type comes from the superclass declaration,
 * not from the stored fragment.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentStringMapToken extends TypeToken<Map<String, String>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentStringMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
