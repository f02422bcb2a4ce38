/*
 * Closes the custom alert dialog it was given, whatever button index arrives in which. The
 * fragment reference is stored, but a click only dismisses the dialog.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class SaveFilterDialogClickListener implements RSMCustomAlertDialog.OnClickListener{
  final RSMSaveFilterFragment fragment;
  final RSMCustomAlertDialog dialog;
  SaveFilterDialogClickListener(RSMSaveFilterFragment fragment,
      RSMCustomAlertDialog dialog){
    this.fragment = fragment;
    this.dialog = dialog;
  }
  @Override public void onClick(int which){
    dialog.dismiss();
  }
}
