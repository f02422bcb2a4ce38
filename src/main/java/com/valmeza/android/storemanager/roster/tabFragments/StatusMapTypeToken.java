/*
 * Gson type token for Map<String, String>, which keeps the map's generic types readable by Gson at
 * runtime. It holds the status fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StatusMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMRosterStatusTabFragment fragment;

    StatusMapTypeToken(RSMRosterStatusTabFragment fragment) {
        this.fragment = fragment;
    }
}
