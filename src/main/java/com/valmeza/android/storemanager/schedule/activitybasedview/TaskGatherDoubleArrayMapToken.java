/*
 * Captures Map<String, Double[]> for Gson; the values are arrays of boxed Double, so a JSON null
 * inside an array becomes a null element.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TaskGatherDoubleArrayMapToken extends TypeToken<Map<String, Double[]>> {
    final RSMActivityBasedViewFragment.ViewDataGatherAsyncTask task;

    TaskGatherDoubleArrayMapToken(RSMActivityBasedViewFragment.ViewDataGatherAsyncTask task) {
        this.task = task;
    }
}
