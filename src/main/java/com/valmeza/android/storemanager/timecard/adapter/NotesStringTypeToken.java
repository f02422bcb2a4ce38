/*
 * Wraps the plain String type in a Gson TypeToken subclass that holds the notes adapter passed in.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

class NotesStringTypeToken extends TypeToken<String> {
    final RSMTimecardDetailsNotesAdapter adapter;

    NotesStringTypeToken(final RSMTimecardDetailsNotesAdapter adapter) {
        this.adapter = adapter;
    }
}
