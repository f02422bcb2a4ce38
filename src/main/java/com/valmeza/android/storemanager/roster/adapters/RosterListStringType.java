/*
 * Subclass of TypeToken that gives Gson the String type for the roster list adapter.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

class RosterListStringType extends TypeToken<String> {

    final RSMRosterListAdapter adapter;

    RosterListStringType(RSMRosterListAdapter adapter) {
        this.adapter = adapter;
    }
}
