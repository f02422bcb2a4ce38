/*
 * Captures Map<Integer, RSMSchActiveUsersData> as a Gson TypeToken. AssociateListCallback uses it
 * to store the person-id map for the reporting hierarchy.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ReportingHierarchyMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final AssociateListCallback callback;

    ReportingHierarchyMapTypeToken(AssociateListCallback callback) {
        this.callback = callback;
    }
}
