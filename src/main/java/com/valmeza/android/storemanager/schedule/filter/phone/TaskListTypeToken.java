/*
 * TypeToken subclass that gives Gson the generic type List<RSMTaskListData>, so JSON arrays parse
 * into typed task list entries.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMScheduleFilterPhoneFragment fragment;

    TaskListTypeToken(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
