/*
 * Gson TypeToken subclass capturing Map<String, String>, keeping the availability tab fragment
 * given at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRosterAvailabilityTabFragment fragment;

    StringMapTypeToken(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }
}
