/*
 * Gson TypeToken subclass that captures List<RSMDepartments> as a runtime type and holds a
 * reference to the roster list fragment.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {

    final RSMRosterListFragment fragment;

    DepartmentListTypeToken(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }
}
