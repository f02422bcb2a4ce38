/*
 * Connects the apply-break-rule popup to the edit fragment. When the popup reports a chosen break
 * rule id, the open shift is submitted with true as the first argument and that id as the second.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;

class ApplyBreakRuleCallbackAdapter implements RSMApplyBreakRulePopup.RSMApplyBreakRuleCallbackInterface {
  final RSMOpenShiftEditFragment fragment;

  ApplyBreakRuleCallbackAdapter(RSMOpenShiftEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void ApplyBreakRuleCallBack(String breakRuleId) {
    fragment.submitOpenShiftWithBreakRule(true, breakRuleId);
  }
}
