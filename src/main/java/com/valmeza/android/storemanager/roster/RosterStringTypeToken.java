/*
 * Gson TypeToken that captures the plain String type and holds a reference to the roster list
 * fragment.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

class RosterStringTypeToken extends TypeToken<String> {

    final RSMRosterListFragment fragment;

    RosterStringTypeToken(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }
}
