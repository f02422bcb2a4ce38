/*
 * Puts the string the drop-down hands back, named err here, into the activity's etStaffGroup. It
 * reaches the activity through the click listener that created this callback.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StaffGroupCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final StaffGroupClickListener clickListener;

    StaffGroupCallback(StaffGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onEmpCallback(String err) {
        this.clickListener.activity.etStaffGroup.setText(err);
    }
}
