/*
 * Button handler for a special-pay custom alert dialog; whatever button index arrives, it only
 * dismisses the dialog and makes no other change.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class SpecialPayDismissListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMTimecardSpecialPayFragment fragment;
  
  final RSMCustomAlertDialog alertDialog;
  
  SpecialPayDismissListener(RSMTimecardSpecialPayFragment fragment, RSMCustomAlertDialog alertDialog) {
    this.fragment = fragment;
    this.alertDialog = alertDialog;
  }
  
  public void onClick(int which) {
    this.alertDialog.dismiss();
  }
}
