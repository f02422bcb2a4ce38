/*
 * Captures List<RSMApplicableTaskData> for Gson, so parsing yields typed task elements rather than
 * the untyped maps that type erasure would otherwise leave.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.List;

class FragmentApplicableTaskListToken extends TypeToken<List<RSMApplicableTaskData>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentApplicableTaskListToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
