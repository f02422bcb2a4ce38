/*
 * Gson type token that keeps List<RSMTaskListData> at runtime, so a JSON array parses into
 * task-list entries.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListDataListToken extends TypeToken<List<RSMTaskListData>> {
    final RSMLoginActivity activity;

    TaskListDataListToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
