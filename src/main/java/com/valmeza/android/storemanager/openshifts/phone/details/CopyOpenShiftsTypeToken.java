/*
 * Gson TypeToken subclass for RSMOpenShiftsData whose getType describes that class. It holds the
 * copy fragment it was made with.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class CopyOpenShiftsTypeToken extends TypeToken<RSMOpenShiftsData> {
	final RSMOpenShiftCopyPhoneFragment fragment;

	CopyOpenShiftsTypeToken(RSMOpenShiftCopyPhoneFragment fragment) {
		this.fragment = fragment;
	}
}
