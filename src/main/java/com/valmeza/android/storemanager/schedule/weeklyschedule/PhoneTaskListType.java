/*
 * A Gson type token capturing List of RSMTaskListData for the phone schedule fragment, so list
 * elements deserialize as the task model.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class PhoneTaskListType extends TypeToken<List<RSMTaskListData>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneTaskListType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
