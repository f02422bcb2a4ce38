/*
 * Captures RSMRequestTrendData as a Type so the trends fragment can read its trend data.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;

class RequestTrendDataType extends TypeToken<RSMRequestTrendData> {
	final RSMReqCalReqTrendsFragment fragment;

	RequestTrendDataType(final RSMReqCalReqTrendsFragment fragment) {
		this.fragment = fragment;
	}
}
