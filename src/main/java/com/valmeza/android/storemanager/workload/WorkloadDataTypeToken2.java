/*
 * Gson TypeToken for RSMWorkloadDataMainModel. The type is not generic, so the Type it yields
 * matches RSMWorkloadDataMainModel.class.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

class WorkloadDataTypeToken2 extends TypeToken<RSMWorkloadDataMainModel> {
    final RSMWorkloadDailyViewFragment fragment;

    WorkloadDataTypeToken2(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }
}
