/*
 * A Gson type token for RSMWorkloadDataMainModel, so JSON can be deserialized straight into the
 * workload model.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

class DailyViewWorkloadDataTypeToken extends TypeToken<RSMWorkloadDataMainModel> {
    final RSMWorkloadDailyViewFragment fragment;

    DailyViewWorkloadDataTypeToken(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }
}
