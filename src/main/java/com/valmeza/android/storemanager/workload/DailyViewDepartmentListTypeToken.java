/*
 * A Gson type token that captures List<RSMDepartments>, so JSON arrays can be turned into typed
 * department lists even though generics are erased at runtime.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DailyViewDepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMWorkloadDailyViewFragment fragment;

    DailyViewDepartmentListTypeToken(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }
}
