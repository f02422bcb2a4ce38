/*
 * Receives the string chosen in RSMApplyBreakRulePopup. The fragment's breakRulePopup is dismissed
 * first, then submitShift runs with true and that string.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;

class ShiftEditBreakRuleCallback implements RSMApplyBreakRulePopup.RSMApplyBreakRuleCallbackInterface {
  final RSMShiftDetailsEditFragment fragment;
  ShiftEditBreakRuleCallback(RSMShiftDetailsEditFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void ApplyBreakRuleCallBack(String param) {
    fragment.breakRulePopup.dismiss();
    fragment.submitShift(true,param);
  }
}
