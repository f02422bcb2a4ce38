/*
 * Carries the Map<String, String> type to Gson for the staff group adapter through a TypeToken
 * subclass.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RosterStaffGrpMapType extends TypeToken<Map<String, String>> {

    final RSMRosterStaffGrpAdapter adapter;

    RosterStaffGrpMapType(RSMRosterStaffGrpAdapter adapter) {
        this.adapter = adapter;
    }
}
