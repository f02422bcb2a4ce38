/*
 * Gson TypeToken that captures Map<String, String> so JSON read by the notes fragment parses into
 * a string-to-string map.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NotesFragmentStringMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMAssociateNotesFragment fragment;

    NotesFragmentStringMapTypeToken(RSMAssociateNotesFragment fragment) {
        this.fragment = fragment;
    }
}
