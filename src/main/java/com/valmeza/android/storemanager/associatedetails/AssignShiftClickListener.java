package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class AssignShiftClickListener implements RSMActionSheet.ActionButtonClickListener {
  final OpenShiftActionSheet sheet;

  AssignShiftClickListener(OpenShiftActionSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onClick(int buttonId) {
    // The progress bar is shown before withdrawShift starts, and the sheet is dismissed as soon
    // as that call returns.
    sheet.fragment.showProgressBar();
    sheet.fragment.withdrawShift(sheet.shift);
    sheet.dismiss();

  }
}
