/*
 * Captures List<RSMOthersReqData> as a runtime Type via TypeToken subclassing, so getType reports
 * the parameterized list type.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class RSMReqCalOthersReqListType extends TypeToken<List<RSMOthersReqData>> {
	final RSMReqCalOtherReqFragment fragment;

	/**
	 * Stores the other-requests fragment that builds this token; the type comes from the
	 * superclass declaration.
	 */
	RSMReqCalOthersReqListType(final RSMReqCalOtherReqFragment fragment) {
		this.fragment = fragment;
	}
}
