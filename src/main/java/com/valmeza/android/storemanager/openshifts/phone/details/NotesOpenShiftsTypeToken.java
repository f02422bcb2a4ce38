/*
 * Gson TypeToken subclass whose getType describes RSMOpenShiftsData. It holds the notes fragment
 * it was built with.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class NotesOpenShiftsTypeToken extends TypeToken<RSMOpenShiftsData> {
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesOpenShiftsTypeToken(RSMOpenShiftNotesPhoneFragment fragment) {
		this.fragment = fragment;
	}
}
