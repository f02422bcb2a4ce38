/*
 * Gson TypeToken subclass capturing List<RSMTaskListData>. It is made by a task list adapter's
 * view holder, which it stores in a final field.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListViewHolderTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMScheduleFilterPhoneFragment.RSMTaskListAdapter.MyViewHolder holder;

    TaskListViewHolderTypeToken(RSMScheduleFilterPhoneFragment.RSMTaskListAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }
}
