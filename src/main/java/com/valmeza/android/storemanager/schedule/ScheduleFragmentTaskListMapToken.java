/*
 * Subclassing Gson's TypeToken keeps Map<Integer, List<RSMTaskListData>> at runtime, so getType()
 * lets Gson build Integer keys and typed task lists. The fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class ScheduleFragmentTaskListMapToken extends TypeToken<Map<Integer, List<RSMTaskListData>>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentTaskListMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
