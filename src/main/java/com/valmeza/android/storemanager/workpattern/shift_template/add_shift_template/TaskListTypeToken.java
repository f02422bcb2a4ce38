/*
 * Subclasses Gson's TypeToken so the generic type List<RSMTaskListData>, otherwise erased, is kept
 * as a runtime Type for Gson deserialization.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMAddShiftTemplateActivity activity;

    TaskListTypeToken(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }
}
