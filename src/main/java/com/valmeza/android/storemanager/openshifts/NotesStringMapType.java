/*
 * Gson type token whose getType() returns Map<String, String>, for the add-notes fragment's
 * string-map handling.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NotesStringMapType extends TypeToken<Map<String, String>> {
    final RSMOpenShiftsAddNotesFragment fragment;

    NotesStringMapType(RSMOpenShiftsAddNotesFragment fragment) {
        this.fragment = fragment;
    }
}
