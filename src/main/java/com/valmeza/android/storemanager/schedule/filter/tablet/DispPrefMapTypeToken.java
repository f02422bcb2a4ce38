/*
 * Captures the generic type Map<String, String> in a TypeToken subclass so Gson can read it
 * through getType() when converting JSON; the adapter and fragment fields are only stored.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DispPrefMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMScheduleDisplayPreferenceFragment.RSMDispSavedPrefListAdapter adapter;
    final RSMScheduleDisplayPreferenceFragment fragment;

    DispPrefMapTypeToken(RSMScheduleDisplayPreferenceFragment.RSMDispSavedPrefListAdapter rSMDispSavedPrefListAdapter, RSMScheduleDisplayPreferenceFragment rSMScheduleDisplayPreferenceFragment) {
        this.adapter = rSMDispSavedPrefListAdapter;
        this.fragment = rSMScheduleDisplayPreferenceFragment;
    }
}
