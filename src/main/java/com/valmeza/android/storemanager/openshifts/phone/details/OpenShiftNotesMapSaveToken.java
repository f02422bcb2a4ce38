/*
 * Gson type token for Map<Integer, RSMOpenShiftsData>, used by NotesCountCallback to store the map
 * after a note count change; this class does not read the stored callback.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftNotesMapSaveToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
    final NotesCountCallback callback;

    OpenShiftNotesMapSaveToken(NotesCountCallback notesCountCallback) {
        this.callback = notesCountCallback;
    }
}
