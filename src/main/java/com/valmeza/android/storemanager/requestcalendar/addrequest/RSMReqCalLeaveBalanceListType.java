/*
 * Captures List<RSMLeaveBalanceData> as a runtime Type through Guava's TypeToken subclassing, so
 * getType yields the full parameterized type.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class RSMReqCalLeaveBalanceListType extends TypeToken<List<RSMLeaveBalanceData>> {
	final RSMReqCalLeaveBalanceFragment fragment;

	/**
	 * Keeps the leave-balance fragment passed in; the token's type is fixed by the class
	 * declaration alone.
	 */
	RSMReqCalLeaveBalanceListType(final RSMReqCalLeaveBalanceFragment fragment) {
		this.fragment = fragment;
	}
}
