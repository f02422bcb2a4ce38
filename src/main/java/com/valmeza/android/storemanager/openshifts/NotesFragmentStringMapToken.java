/*
 * Gson type token for Map<String, String>; the subclass keeps the generic type available to Gson
 * at runtime for the notes fragment.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NotesFragmentStringMapToken extends TypeToken<Map<String, String>> {

	final RSMOpenShiftNotesFragment fragment;

	NotesFragmentStringMapToken(RSMOpenShiftNotesFragment fragment) {
		this.fragment = fragment;
	}
}
