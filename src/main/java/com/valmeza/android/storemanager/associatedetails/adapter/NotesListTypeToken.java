/*
 * Gives Gson the full generic type Map<String, String> through getType(), which a class literal
 * cannot express because of type erasure.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NotesListTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociatesNotesListAdapter adapter;

    NotesListTypeToken(RSMAssociatesNotesListAdapter rSMAssociatesNotesListAdapter) {
        this.adapter = rSMAssociatesNotesListAdapter;
    }
}
