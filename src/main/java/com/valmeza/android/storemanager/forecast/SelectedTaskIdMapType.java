/*
 * Gson type token carrying the full List<RSMDepartments> type, which erasure would otherwise lose
 * when converting JSON into a typed list.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class SelectedTaskIdMapType extends TypeToken<List<RSMDepartments>> {
    final RSMForecastFragment fragment;

    SelectedTaskIdMapType(RSMForecastFragment pFragment) {
        this.fragment = pFragment;
    }
}
