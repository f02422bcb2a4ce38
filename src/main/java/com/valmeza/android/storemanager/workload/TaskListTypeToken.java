/*
 * Gson TypeToken that keeps List<RSMTaskListData> available at runtime, so JSON can be parsed into
 * a typed task list.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMWorkloadFragment fragment;

    TaskListTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
