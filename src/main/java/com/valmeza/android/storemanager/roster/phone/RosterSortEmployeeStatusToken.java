/*
 * Gives Gson the parameterized type List<RSMEmployeeStatus> through TypeToken subclassing, so each
 * JSON array element becomes an RSMEmployeeStatus.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class RosterSortEmployeeStatusToken extends TypeToken<List<RSMEmployeeStatus>>
{
    final RSMRosterSortPreferenceFragment fragment;

    RosterSortEmployeeStatusToken(final RSMRosterSortPreferenceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
