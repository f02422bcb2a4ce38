/*
 * Gson TypeToken subclass that keeps the nested generic type Map<String, List<RSMTaskListData>>
 * past erasure, and holds the activity it was created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class TaskListMapTypeToken
        extends TypeToken<Map<String, List<RSMTaskListData>>> {
    final RSMOpenShiftAddActivityPhone activity;

    TaskListMapTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
