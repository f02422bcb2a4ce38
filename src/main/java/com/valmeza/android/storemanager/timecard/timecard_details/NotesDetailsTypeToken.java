/*
 * Subclassing TypeToken gives Gson RSMTimecardDetailsData as the target type; the fragment field
 * plays no part in that.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class NotesDetailsTypeToken extends TypeToken<RSMTimecardDetailsData> {
    final RSMTimecardNotesFragment fragment;

    NotesDetailsTypeToken(RSMTimecardNotesFragment notesFragment) {
        this.fragment = notesFragment;
    }
}
