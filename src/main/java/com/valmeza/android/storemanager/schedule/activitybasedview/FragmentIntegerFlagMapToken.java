/*
 * Captures Map<Integer, Boolean> for Gson; JSON object keys are always strings, so Gson must parse
 * each one as an integer.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FragmentIntegerFlagMapToken extends TypeToken<Map<Integer, Boolean>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentIntegerFlagMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
