/*
 * Drop-down callback that writes the chosen staff-group name into the fragment's etStaffGroup. It
 * reaches the fragment through the click listener that opened the list.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StaffGroupCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final StaffGroupClickListener owner;

  StaffGroupCallback(StaffGroupClickListener owner) {
    this.owner = owner;
  }

  @Override public void onEmpCallback(String selectedStaffGroup) {
    owner.fragment.etStaffGroup.setText(selectedStaffGroup);
  }
}
