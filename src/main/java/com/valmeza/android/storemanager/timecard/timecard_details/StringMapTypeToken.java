/*
 * Subclassing TypeToken gives Gson the full Map<String, String> type with its arguments; the held
 * notes-edit fragment does not affect it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardNotesDetailsEditFragment fragment;

    StringMapTypeToken(RSMTimecardNotesDetailsEditFragment notesEditFragment) {
        this.fragment = notesEditFragment;
    }
}
