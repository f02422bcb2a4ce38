/*
 * Gson TypeToken subclass capturing Map of Integer to RSMOpenShiftsData, so getType keeps the
 * generic arguments. It holds the notes fragment that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class NotesOpenShiftMapTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesOpenShiftMapTypeToken(RSMOpenShiftNotesPhoneFragment fragment) {
		this.fragment = fragment;
	}
}
