/*
 * Receives the break-rule tag chosen in RSMApplyBreakRulePopup and resubmits the open shift by
 * calling submitOpenShift with true and that tag.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;

class AddActivityBreakRuleCallback implements RSMApplyBreakRulePopup.RSMApplyBreakRuleCallbackInterface {
	final RSMOpenShiftAddActivity activity;

	AddActivityBreakRuleCallback(RSMOpenShiftAddActivity activity){
		this.activity = activity;
	}

	@Override
	public void ApplyBreakRuleCallBack(String breakRuleTag) {
		activity.submitOpenShift(true, breakRuleTag);
	}
}
