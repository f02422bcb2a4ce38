/*
 * Captures List<RSMTaskListData> as a Gson TypeToken, keeping the element type so Gson builds
 * RSMTaskListData elements rather than untyped maps.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class AddTaskListTypeToken2 extends TypeToken<List<RSMTaskListData>> {
    final RSMShiftDetailsAddFragment fragment;

    AddTaskListTypeToken2(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
