/*
 * Click handler for the staff-group field. It hides the soft keyboard and rebuilds the fragment's
 * dayNames from its login context on every click. It then opens an RSMDropDownList over
 * etStaffGroup, and the choice comes back through StaffGroupCallback.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StaffGroupClickListener implements View.OnClickListener {
  final RSMShiftTemplateBasicDetailsFragment fragment;

  StaffGroupClickListener(RSMShiftTemplateBasicDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    this.fragment.hideSoftKeyboard();
    this.fragment.dayNames = RSMScheduleContextCommons.getStaffGroupNameList(fragment.loginContextData);
    new RSMDropDownList(this.fragment.context, this.fragment.etStaffGroup, this.fragment.dayNames, new StaffGroupCallback(this));
  }
}
