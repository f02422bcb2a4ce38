/*
 * Subclassing TypeToken keeps the Map<String, String> type argument available at runtime for Gson,
 * which erasure would otherwise lose.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RosterCertificationsMapType extends TypeToken<Map<String, String>> {

    final RSMRosterCertificationsRecyclerAdapter adapter;

    RosterCertificationsMapType(RSMRosterCertificationsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
