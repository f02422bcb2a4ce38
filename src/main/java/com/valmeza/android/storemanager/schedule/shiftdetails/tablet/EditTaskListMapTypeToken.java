/*
 * Captures Map<String, List<RSMTaskListData>> as a Gson TypeToken for the edit fragment; its
 * captured type is the same as the one in EditTaskListMapAltTypeToken.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class EditTaskListMapTypeToken extends TypeToken<Map<String, List<RSMTaskListData>>> {
    final RSMShiftDetailsEditFragment fragment;

    EditTaskListMapTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
