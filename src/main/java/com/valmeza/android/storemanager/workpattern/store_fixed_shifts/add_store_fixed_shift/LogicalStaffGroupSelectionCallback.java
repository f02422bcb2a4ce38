/*
 * Reports how many entries the multi-select drop-down returned by writing a count followed by a
 * resource string into the logical-staff-group field.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.List;

class LogicalStaffGroupSelectionCallback implements RSMMultiListDropDown.RSMTaskCallbackInterface {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    LogicalStaffGroupSelectionCallback(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskCallback(List<RSMDropDownModel> list) {
        // Only the list size is used, not the items. For example, three selections give "3 "
        // followed by the resource text, and an empty list gives "0 " followed by the same text.
        this.activity.etLogicalStaffGroup.setText(list.size() + " " + this.activity.getString(R.string.R_1000000000785));
    }
}
