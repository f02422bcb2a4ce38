/*
 * Gives Gson the full List<RSMTaskListData> type through its generic superclass, so JSON arrays
 * can be read as typed task lists.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMOpenShiftTaskActivity activity;

    TaskListTypeToken(RSMOpenShiftTaskActivity taskActivity) {
        this.activity = taskActivity;
    }
}
