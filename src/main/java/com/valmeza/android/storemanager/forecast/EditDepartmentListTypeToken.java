/*
 * Gson type token for List<RSMDepartments>, so the edit activity can deserialize a JSON array of
 * departments with the generic type kept.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

/**
 * Type token for parsing a list of RSMDepartments.
 */

class EditDepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RMSForecastEditActivity activity;

    EditDepartmentListTypeToken(RMSForecastEditActivity activity){
        this.activity = activity;
    }

}
