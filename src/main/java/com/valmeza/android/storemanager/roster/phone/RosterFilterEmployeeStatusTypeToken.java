/*
 * Describes List<RSMEmployeeStatus> for Gson; without the subclass the element type would be
 * erased, and elements would not come back as RSMEmployeeStatus.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class RosterFilterEmployeeStatusTypeToken extends TypeToken<List<RSMEmployeeStatus>>
{
    final RSMRosterFilterFragment fragment;

    RosterFilterEmployeeStatusTypeToken(final RSMRosterFilterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
