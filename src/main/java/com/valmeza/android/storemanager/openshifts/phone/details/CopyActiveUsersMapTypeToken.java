/*
 * Captures Map of Integer to RSMSchActiveUsersData in a Gson TypeToken subclass, so getType can
 * report the full generic type despite erasure.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class CopyActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
	final RSMOpenShiftCopyPhoneFragment fragment;

	CopyActiveUsersMapTypeToken(RSMOpenShiftCopyPhoneFragment fragment) {
		this.fragment = fragment;
	}
}
