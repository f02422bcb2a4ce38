/*
 * Subclass of TypeToken that gives Gson the String type for the group adapter.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

class RosterGroupStringType extends TypeToken<String> {

    final RSMRosterGroupAdapter adapter;

    RosterGroupStringType(RSMRosterGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
