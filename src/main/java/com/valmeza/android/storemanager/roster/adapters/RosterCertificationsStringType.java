/*
 * Subclass of TypeToken that gives Gson the String type for the certifications adapter.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

class RosterCertificationsStringType extends TypeToken<String> {

    final RSMRosterCertificationsRecyclerAdapter adapter;

    RosterCertificationsStringType(RSMRosterCertificationsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
