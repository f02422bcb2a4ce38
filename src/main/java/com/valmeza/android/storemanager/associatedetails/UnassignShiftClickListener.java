package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class UnassignShiftClickListener implements RSMActionSheet.ActionButtonClickListener {
  final OpenShiftActionSheet sheet;

  UnassignShiftClickListener(OpenShiftActionSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onClick(int buttonId) {
    // The progress bar is shown before assignShift runs, and the sheet closes as soon as
    // that call returns.
    sheet.fragment.showProgressBar();
    sheet.fragment.assignShift(sheet.shift);
    sheet.dismiss();
  }
}
