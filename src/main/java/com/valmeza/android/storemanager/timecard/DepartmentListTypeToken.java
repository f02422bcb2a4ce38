/*
 * Captures List<RSMDepartments> in a Gson TypeToken subclass so the generic type is kept at
 * runtime, and holds the summary fragment passed in.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMTimecardSummaryFragment fragment;

    DepartmentListTypeToken(final RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
