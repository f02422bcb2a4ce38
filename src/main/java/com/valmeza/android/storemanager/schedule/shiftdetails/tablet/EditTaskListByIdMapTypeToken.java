/*
 * Captures Map<Integer, List<RSMTaskListData>> as a Gson TypeToken for the edit fragment; the
 * fixed type argument keeps the Integer keys and list values visible at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class EditTaskListByIdMapTypeToken extends TypeToken<Map<Integer, List<RSMTaskListData>>> {
    final RSMShiftDetailsEditFragment fragment;

    EditTaskListByIdMapTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
