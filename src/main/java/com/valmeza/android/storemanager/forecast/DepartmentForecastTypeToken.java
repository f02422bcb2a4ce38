/*
 * Gson type token that captures List<RSMDepartments>, so a JSON array can be parsed into that
 * generic list type.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

/**
 * Type token for parsing a list of RSMDepartments.
 */

class DepartmentForecastTypeToken extends TypeToken<List<RSMDepartments>> {
    /**
     * Holds the owning fragment; the captured type does not depend on it.
     */
    final RSMForecastFragment fragment;

    DepartmentForecastTypeToken(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

}
