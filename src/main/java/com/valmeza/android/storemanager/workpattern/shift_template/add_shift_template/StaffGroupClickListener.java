/*
 * On each click, hides the soft keyboard and rebuilds the activity's pendingOptions from
 * loginContextData. It then constructs an RSMDropDownList anchored on etStaffGroup, whose callback
 * writes the chosen group back into that field.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StaffGroupClickListener implements View.OnClickListener {
    final RSMAddShiftTemplateActivity activity;

    StaffGroupClickListener(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.hideSoftKeyboard();
        // The list is rebuilt on every click, so the options follow the current login context
        // data.
        this.activity.pendingOptions = RSMScheduleContextCommons.getStaffGroupNameList(this.activity.loginContextData);
        new RSMDropDownList(this.activity, this.activity.etStaffGroup, this.activity.pendingOptions, new StaffGroupCallback(this));
    }
}
