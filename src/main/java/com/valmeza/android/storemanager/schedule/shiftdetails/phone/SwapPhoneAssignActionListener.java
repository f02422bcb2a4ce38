/*
 * Swap button handler for the swap action sheet. It calls the fragment's onSwapClicked with the
 * sheet's stored shiftData, then dismisses the sheet.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class SwapPhoneAssignActionListener implements RSMActionSheet.ActionButtonClickListener
{
  final SwapPhoneActionSheet actionSheet;

  SwapPhoneAssignActionListener(SwapPhoneActionSheet actionSheet)
  {
    this.actionSheet = actionSheet;
  }

  @Override
  public void onClick(int componentType)
  {
    this.actionSheet.fragment.onSwapClicked(actionSheet.shiftData);
    this.actionSheet.dismiss();
  }
}
