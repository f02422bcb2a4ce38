/*
 * Handles a press in the delete-phone fragment's alert dialog. The dialog is dismissed, and then
 * the pager returns to page 0; with no pager, the host activity finishes as RESULT_CANCELED.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DeletePhoneDialogClickListener implements RSMCustomAlertDialog.OnClickListener
{
  final RSMShiftDetailsDeletePhoneFragment fragment;

  final RSMCustomAlertDialog dialog;

  DeletePhoneDialogClickListener(RSMShiftDetailsDeletePhoneFragment fragment, RSMCustomAlertDialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(int buttonId)
  {
    // buttonId is not consulted, so every button behaves the same.
    if (fragment.pager != null)
    {
      dialog.dismiss();
      fragment.pager.setCurrentItem(0);
    }
    else
    {
      dialog.dismiss();
      fragment.getActivity().setResult(Activity.RESULT_CANCELED);
      fragment.getActivity().finish();
    }
  }
}
