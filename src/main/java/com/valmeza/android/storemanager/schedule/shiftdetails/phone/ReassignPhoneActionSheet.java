/*
 * Action sheet for the reassign-phone fragment. index is stored at construction and is the value
 * the assign button hands to the fragment's onAssignClicked.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class ReassignPhoneActionSheet extends RSMActionSheet
{
  final RSMShiftDetailsReassignPhoneFragment fragment;

  final int index;

  ReassignPhoneActionSheet(RSMShiftDetailsReassignPhoneFragment fragment, Context context, int index)
  {
    super(context);
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public void instantiateActionButtons(List<RSMActionButton> buttons)
  {
    // Buttons are added in order with ids 0 and 1. The first routes to the assign listener, and
    // the second only dismisses the sheet.
    buttons.add(new RSMActionButton(fragment.context, fragment.getString(R.string.R_1000000000116), 0, true,
        new ReassignPhoneAssignActionListener(this)));
    buttons.add(new RSMActionButton(fragment.context, fragment.getString(R.string.R_1000000000107), 1, false,
        new ReassignPhoneDismissActionListener(this)));
  }
}
