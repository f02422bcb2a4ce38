/*
 * A Gson TypeToken for a List of RSMApplicableTaskData, so JSON can be parsed into that list with
 * its element type kept despite erasure.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class ApplicableTaskListTypeToken extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMScheduleFilterPopup popup;

    ApplicableTaskListTypeToken(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
