/*
 * A Gson TypeToken subclass whose generic supertype keeps List<RSMApplicableTaskData> at runtime,
 * so Gson can turn a JSON array into a typed list of task records.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class ApplicableTaskTypeToken extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMWorkloadFragment workloadFragment;

    ApplicableTaskTypeToken(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
