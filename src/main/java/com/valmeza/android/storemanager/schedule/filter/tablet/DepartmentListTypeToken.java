/*
 * A Gson TypeToken for a List of RSMDepartments, so JSON parses into that list with its element
 * type kept.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {

    final RSMScheduleFilterPopup popup;

    DepartmentListTypeToken(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
