/*
 * Dismiss button handler for the reassign action sheet. It closes the sheet without calling back
 * into the fragment, whatever componentType is passed.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ReassignPhoneDismissActionListener implements RSMActionSheet.ActionButtonClickListener
{
  final ReassignPhoneActionSheet actionSheet;

  ReassignPhoneDismissActionListener(ReassignPhoneActionSheet actionSheet)
  {
    this.actionSheet = actionSheet;
  }

  @Override
  public void onClick(int componentType)
  {
    actionSheet.dismiss();
  }
}
