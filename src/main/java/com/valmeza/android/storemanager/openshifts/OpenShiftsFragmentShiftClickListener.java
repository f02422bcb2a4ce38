/*
 * Adapter row listener that passes the tapped open shift's RSMOpenShiftsData unchanged to
 * RSMOpenShiftsFragment.onOpenShiftClickIntent.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsAdapter;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class OpenShiftsFragmentShiftClickListener implements RSMOpenShiftsAdapter.RSMOpenShiftListener {

	final RSMOpenShiftsFragment fragment;

	OpenShiftsFragmentShiftClickListener(RSMOpenShiftsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onShiftClick(RSMOpenShiftsData mData) {
		fragment.onOpenShiftClickIntent(mData);
	}
}
