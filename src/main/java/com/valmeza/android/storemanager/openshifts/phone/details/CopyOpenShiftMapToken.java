/*
 * Captures Map of Integer to RSMOpenShiftsData in a Gson TypeToken subclass, so getType yields the
 * full generic type for the copy fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class CopyOpenShiftMapToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final RSMOpenShiftCopyPhoneFragment fragment;

	CopyOpenShiftMapToken(RSMOpenShiftCopyPhoneFragment fragment) {
		this.fragment = fragment;
	}
}
