/*
 * Captures Map<String, List<RSMTaskListData>> as a Gson TypeToken for the edit fragment, keeping
 * the key and value types that erasure would otherwise remove.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class EditTaskListMapAltTypeToken extends TypeToken<Map<String, List<RSMTaskListData>>> {
    final RSMShiftDetailsEditFragment fragment;

    EditTaskListMapAltTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
