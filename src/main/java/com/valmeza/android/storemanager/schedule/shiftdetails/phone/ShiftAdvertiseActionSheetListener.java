/*
 * Handles any action sheet button, whatever its index: approves the responder held in
 * owner.assignData through owner.advertiseFragment, then dismisses the sheet, in that order.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ShiftAdvertiseActionSheetListener implements RSMActionSheet.ActionButtonClickListener {
  final AdvertiseActionSheet owner;
  ShiftAdvertiseActionSheetListener(AdvertiseActionSheet owner) {
    this.owner=owner;
  }
  @Override public void onClick(int param) {
    owner.advertiseFragment.approveResponder(owner.assignData);
    owner.dismiss();
  }
}
