/*
 * Updates the copy-to fragment's employee field when the employee multi-select drop-down reports
 * its selection.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.List;

class CopyToTaskCallback implements RSMMultiListDropDown.RSMTaskCallbackInterface {
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToTaskCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from employee multi-select drop down
     */
    @Override
    public void onTaskCallback(List<RSMDropDownModel> selectedItems) {
        // Only the count and a string resource are shown. For example, two employees give "2 "
        // followed by the resource text, and the individual names are not displayed.
        fragment.etEmployee.setText(selectedItems.size()+" "+fragment.getString(R.string.R_1000000000785));
    }
}
