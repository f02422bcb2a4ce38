/*
 * Captures the generic type List<RSMAvpConflictsData> at runtime through Guava's TypeToken, so
 * getType returns that exact parameterized type.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class RSMReqCalAvpConflictsListType extends TypeToken<List<RSMAvpConflictsData>> {
	final RSMReqCalConflictsFragment fragment;

	/**
	 * Stores the RSMReqCalConflictsFragment that creates the token; the captured type does not
	 * depend on it.
	 */
	RSMReqCalAvpConflictsListType(final RSMReqCalConflictsFragment fragment) {
		this.fragment = fragment;
	}
}
