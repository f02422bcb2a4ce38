/*
 * Captures Map of Integer to RSMOpenShiftsData for Gson's getType. NotesUpdateCallback uses it as
 * the type key when reading the cached OPEN_SHIFT_MAP.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class NoteCountMapTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final NotesUpdateCallback callback;

	NoteCountMapTypeToken(NotesUpdateCallback callback) {
		this.callback = callback;
	}
}
