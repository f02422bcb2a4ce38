/*
 * Gson type token for List<RSMTaskListData>; getType() yields the parameterised list type for
 * deserialising task lists, independent of the fragment reference it holds.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class FragmentTaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMAddEditTemplateShiftFragment fragment;

    FragmentTaskListTypeToken(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        super();
        this.fragment = RSMAddEditTemplateShiftFragment;
    }
}
