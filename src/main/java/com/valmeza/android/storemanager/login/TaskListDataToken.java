/*
 * Gson type token capturing List<RSMTaskListData> at runtime, so a JSON array parses into
 * task-list data.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListDataToken extends TypeToken<List<RSMTaskListData>> {
    final RSMLoginActivity activity;

    TaskListDataToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
