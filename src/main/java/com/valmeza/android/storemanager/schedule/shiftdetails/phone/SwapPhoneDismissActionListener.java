/*
 * Dismiss button handler for the swap action sheet. It only closes the sheet, ignores
 * componentType and never calls into the fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class SwapPhoneDismissActionListener implements RSMActionSheet.ActionButtonClickListener
{
  final SwapPhoneActionSheet actionSheet;

  SwapPhoneDismissActionListener(SwapPhoneActionSheet actionSheet)
  {
    this.actionSheet = actionSheet;
  }

  @Override
  public void onClick(int componentType)
  {
    actionSheet.dismiss();
  }
}
