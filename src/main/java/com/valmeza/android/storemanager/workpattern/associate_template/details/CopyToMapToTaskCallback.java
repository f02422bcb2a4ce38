/*
 * Updates the copy-to fragment's map-to field when the multi-select drop-down reports the items
 * the user picked.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.List;

class CopyToMapToTaskCallback implements RSMMultiListDropDown.RSMTaskCallbackInterface {
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToMapToTaskCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from map to multi-select drop down
     */
    @Override
    public void onTaskCallback(List<RSMDropDownModel> selectedItems) {
        // Only the count is shown, followed by a space and a string resource. For example, three
        // selected items give "3 " plus that resource text, and an empty list gives "0 ".
        fragment.etMapTo.setText(selectedItems.size() + " " + fragment.getString(R.string.R_1000000000785));
    }
}
