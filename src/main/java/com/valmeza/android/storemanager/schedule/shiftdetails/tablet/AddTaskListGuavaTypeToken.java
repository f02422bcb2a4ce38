/*
 * Captures List<RSMTaskListData> as a Guava TypeToken; the subclass's fixed type argument keeps
 * the element type that erasure would drop from List.class.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class AddTaskListGuavaTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMShiftDetailsAddFragment fragment;

    AddTaskListGuavaTypeToken(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
