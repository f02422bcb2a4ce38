/*
 * Assign button handler for the reassign action sheet. It calls the fragment's onAssignClicked
 * with the sheet's stored index, then dismisses the sheet.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ReassignPhoneAssignActionListener implements RSMActionSheet.ActionButtonClickListener
{
  final ReassignPhoneActionSheet actionSheet;

  ReassignPhoneAssignActionListener(ReassignPhoneActionSheet actionSheet)
  {
    this.actionSheet = actionSheet;
  }

  @Override
  public void onClick(int componentType)
  {
    this.actionSheet.fragment.onAssignClicked(actionSheet.index);
    this.actionSheet.dismiss();
  }
}
