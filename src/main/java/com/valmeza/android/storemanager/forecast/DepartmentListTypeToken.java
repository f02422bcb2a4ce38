/*
 * Subclassing TypeToken keeps the List<RSMDepartments> type argument at runtime, so getType()
 * gives Gson the full type it needs to read a JSON array into department objects.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

/**
 * Gson type token for a list of departments
 */
class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMForecastFilterFragment fragment;

    DepartmentListTypeToken(RSMForecastFilterFragment fragment) {
        this.fragment = fragment;
    }
}
