/*
 * Gson TypeToken for Map<String, String> that holds a reference to the roster list fragment.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RosterStatusMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMRosterListFragment fragment;

    RosterStatusMapTypeToken(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }
}
