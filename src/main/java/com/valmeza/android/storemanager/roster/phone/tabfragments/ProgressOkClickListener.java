/*
 * Dialog confirm handler that shows the fragment's progress bar, starts the profile image deletion
 * and then closes the dialog, whatever button index is reported.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class ProgressOkClickListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMRosterProfileFragment fragment;

  final RSMCustomAlertDialog dialog;

  ProgressOkClickListener(RSMRosterProfileFragment fragment, RSMCustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(int which) {
    fragment.showProgressBar();
    fragment.deleteProfileImage();
    dialog.dismiss();
  }
}
