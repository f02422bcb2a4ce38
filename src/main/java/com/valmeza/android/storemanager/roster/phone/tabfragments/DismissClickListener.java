/*
 * Dialog button listener that only dismisses the RSMCustomAlertDialog it was given, whatever
 * button index is reported; it also holds the fragment.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissClickListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMRosterProfileFragment fragment;

  final RSMCustomAlertDialog dialog;

  DismissClickListener(RSMRosterProfileFragment fragment, RSMCustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(int which) {
    dialog.dismiss();
  }
}
