/*
 * Captures List<RSMSchActiveUsersData> as a Gson TypeToken. AssociateListCallback uses it as the
 * type when storing the reporting-hierarchy associate list.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ReportingHierarchyListTypeToken2 extends TypeToken<List<RSMSchActiveUsersData>> {

    final AssociateListCallback callback;

    ReportingHierarchyListTypeToken2(AssociateListCallback callback) {
        this.callback = callback;
    }
}
