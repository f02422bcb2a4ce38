/*
 * Gson TypeToken subclass that keeps the generic type List<RSMApplicableTaskData> readable at
 * runtime, so JSON can be parsed into that list type.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class ApplicableTaskListTypeToken extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMWorkloadFragment fragment;

    ApplicableTaskListTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
