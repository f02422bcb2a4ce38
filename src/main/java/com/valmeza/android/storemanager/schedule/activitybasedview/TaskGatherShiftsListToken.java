/*
 * Captures List<RSMScheduleShiftsData> for Gson; without this token, erasure would leave Gson
 * building a list of untyped maps instead of shift objects.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.List;

class TaskGatherShiftsListToken extends TypeToken<List<RSMScheduleShiftsData>> {
    final RSMActivityBasedViewFragment.ViewDataGatherAsyncTask task;

    TaskGatherShiftsListToken(RSMActivityBasedViewFragment.ViewDataGatherAsyncTask task) {
        this.task = task;
    }
}
