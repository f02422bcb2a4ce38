/*
 * Click handler for an action-sheet button that ignores the button tag and simply dismisses the
 * pending-request sheet it holds.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener2 implements RSMActionSheet.ActionButtonClickListener {
  final PendingRequestActionSheet sheet;

  ActionSheetDismissListener2(PendingRequestActionSheet sheet){
    this.sheet = sheet;
  }

  @Override
  public void onClick(int tag) {
    sheet.dismiss();
  }
}
