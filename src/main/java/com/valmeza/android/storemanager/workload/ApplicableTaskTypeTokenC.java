/*
 * A Gson TypeToken subclass that carries List<RSMApplicableTaskData> as a runtime type, so Gson
 * can parse a JSON array into a typed list of applicable-task records.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class ApplicableTaskTypeTokenC extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMWorkloadDailyViewFragment dailyViewFragment;

    ApplicableTaskTypeTokenC(RSMWorkloadDailyViewFragment dailyViewFragment) {
        this.dailyViewFragment = dailyViewFragment;
    }
}
