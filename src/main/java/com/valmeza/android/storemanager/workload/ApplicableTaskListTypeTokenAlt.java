/*
 * A second Gson TypeToken for List<RSMApplicableTaskData>, which lets a Gson call that takes a
 * Type build a typed list of applicable tasks from JSON.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class ApplicableTaskListTypeTokenAlt extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMWorkloadFragment fragment;

    ApplicableTaskListTypeTokenAlt(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
