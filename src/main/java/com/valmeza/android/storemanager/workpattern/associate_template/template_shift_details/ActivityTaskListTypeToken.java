/*
 * Gson type token for List<RSMTaskListData>, whose getType() keeps the element type that erasure
 * would drop, letting JSON be read back as a typed task list; the activity reference is only held.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class ActivityTaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMAddEditAssocaiteShiftTemplateActivity activity;

    ActivityTaskListTypeToken(RSMAddEditAssocaiteShiftTemplateActivity activity) {
        super();
        this.activity = activity;
    }
}
