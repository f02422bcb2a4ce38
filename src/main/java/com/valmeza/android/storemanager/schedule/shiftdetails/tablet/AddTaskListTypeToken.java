/*
 * Subclassing Gson's TypeToken keeps the generic List<RSMTaskListData> type past erasure, so
 * getType() returns the parameterized list; it holds the add fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class AddTaskListTypeToken extends TypeToken<List<RSMTaskListData>> {

    final RSMShiftDetailsAddFragment fragment;

    AddTaskListTypeToken(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
