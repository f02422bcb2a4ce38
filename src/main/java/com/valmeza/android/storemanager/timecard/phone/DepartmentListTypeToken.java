/*
 * Captures List<RSMDepartments> as a Gson TypeToken subclass, so getType() returns the
 * parameterized type; each instance holds the filter fragment it was built with.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

/**
 * Department List Type Token
 * This is Department List
 */
class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMTimecardFilterFragment fragment;
    DepartmentListTypeToken(RSMTimecardFilterFragment fragment) {
        this.fragment = fragment;
    }
}
