/*
 * A Gson type token that captures List<RSMApplicableTaskData>, so JSON can be deserialized into a
 * typed list even though generic types are erased at runtime.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class DailyViewApplicableTaskListTypeToken extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMWorkloadDailyViewFragment fragment;

    DailyViewApplicableTaskListTypeToken(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }
}
