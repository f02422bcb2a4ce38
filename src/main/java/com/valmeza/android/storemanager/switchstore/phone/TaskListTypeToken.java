/*
 * Gson type token for a list of task records; getType yields the full List<RSMTaskListData> rather
 * than a raw List.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMSwitchStoreFragmentPhone phone;

    TaskListTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
