/*
 * Captures Map of Integer to RSMOpenShiftsData for getType. It holds the NotesCountCallback it was
 * made from.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class ShiftMapTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final NotesCountCallback callback;

	ShiftMapTypeToken(NotesCountCallback callback) {
		this.callback = callback;
	}
}
