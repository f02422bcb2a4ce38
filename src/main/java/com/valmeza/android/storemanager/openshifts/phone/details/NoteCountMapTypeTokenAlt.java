/*
 * Captures Map of Integer to RSMOpenShiftsData for getType. NotesUpdateCallback uses it as the
 * type key when writing the changed OPEN_SHIFT_MAP back.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class NoteCountMapTypeTokenAlt extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final NotesUpdateCallback callback;

	NoteCountMapTypeTokenAlt(NotesUpdateCallback callback) {
		this.callback = callback;
	}
}
