/*
 * Captures List<RSMDepartments> as a generic superclass so Gson's getType() returns the
 * parameterized list type instead of a raw List.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class AssociateFilterDepartmentsToken extends TypeToken<List<RSMDepartments>>
{
    final RSMAssociateFilterActivity activity;

    AssociateFilterDepartmentsToken(final RSMAssociateFilterActivity activity) {
        super();
        this.activity = activity;
    }
}
