/*
 * Subclassing Gson's TypeToken keeps List<RSMTaskListData> at runtime, so getType() lets Gson
 * build RSMTaskListData elements instead of plain maps. The fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class ScheduleFragmentTaskListToken extends TypeToken<List<RSMTaskListData>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentTaskListToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
