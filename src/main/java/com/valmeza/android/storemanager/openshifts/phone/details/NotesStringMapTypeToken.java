package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclass keeps Map<String, String> visible to getType() despite erasure.
 */
class NotesStringMapTypeToken extends TypeToken<Map<String, String>> {
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesStringMapTypeToken(RSMOpenShiftNotesPhoneFragment fragment) {
		this.fragment = fragment;
	}
}
