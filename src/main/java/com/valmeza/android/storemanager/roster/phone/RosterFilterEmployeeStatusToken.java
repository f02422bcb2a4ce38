/*
 * Lets Gson deserialize into List<RSMEmployeeStatus> by recording that parameterized type in the
 * superclass, where TypeToken's constructor reads it back at runtime.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class RosterFilterEmployeeStatusToken extends TypeToken<List<RSMEmployeeStatus>>
{
    final RSMRosterFilterFragment fragment;

    RosterFilterEmployeeStatusToken(final RSMRosterFilterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
