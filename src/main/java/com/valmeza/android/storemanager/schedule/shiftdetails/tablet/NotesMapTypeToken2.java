/*
 * Gson type token that captures `Map<String, String>`. Its `getType()` gives the full generic type
 * for turning a JSON object into a string map.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NotesMapTypeToken2 extends TypeToken<Map<String, String>> {
        private final RSMShiftDetailsNotesFragment notesFragment;

     NotesMapTypeToken2(RSMShiftDetailsNotesFragment notesFragmentObj) {
         notesFragment = notesFragmentObj;
     }
 }
