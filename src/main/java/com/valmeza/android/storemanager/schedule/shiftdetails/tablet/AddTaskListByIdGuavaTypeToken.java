/*
 * Captures Map<Integer, List<RSMTaskListData>> as a Guava TypeToken; subclassing with a concrete
 * type argument keeps the full generic type, which erasure strips from a class literal.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class AddTaskListByIdGuavaTypeToken extends TypeToken<Map<Integer, List<RSMTaskListData>>> {
    final RSMShiftDetailsAddFragment fragment;

    AddTaskListByIdGuavaTypeToken(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
