/*
 * Keeps List<RSMDepartments> in this subclass's generic superclass so Gson's TypeToken can report
 * the parameterized type; the fragment reference does not affect it.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class RosterFilterDepartmentsListToken extends TypeToken<List<RSMDepartments>>
{
    final RSMRosterFilterFragment fragment;

    RosterFilterDepartmentsListToken(final RSMRosterFilterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
