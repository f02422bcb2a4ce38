/*
 * Updates the copy-from map-to field after its multi-select drop-down closes, showing how many
 * entries were picked.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.List;

class CopyFromMapToCallback implements RSMMultiListDropDown.RSMTaskCallbackInterface {
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromMapToCallback(RSMAssociateTemplateCopyFromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(List<RSMDropDownModel> list) {
        // For three picks the text is "3 " followed by the localized string resource, and an empty
        // list gives "0 " followed by it.
        this.fragment.etMapTo.setText(list.size() + " " + this.fragment.getString(R.string.R_1000000000785));
    }
}
