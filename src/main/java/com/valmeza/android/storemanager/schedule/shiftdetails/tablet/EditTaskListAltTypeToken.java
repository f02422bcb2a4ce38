/*
 * Captures List<RSMTaskListData> as a Gson TypeToken for the edit fragment, keeping the element
 * type that erasure drops from a class literal.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class EditTaskListAltTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMShiftDetailsEditFragment fragment;

    EditTaskListAltTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
