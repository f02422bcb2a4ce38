/*
 * Subclassing TypeToken keeps the generic type List<RSMTaskListData>, so Gson can read the element
 * type at runtime through getType.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<RSMTaskListData>> {

    final RSMTemplateShiftFragment fragment;

    TaskListTypeToken(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }
}
