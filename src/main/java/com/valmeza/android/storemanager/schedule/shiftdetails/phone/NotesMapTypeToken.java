/*
 * Gson TypeToken capturing Map<String, String>, holding the notes fragment that creates it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NotesMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMShiftDetailsNotesPhoneFragment fragment;

    NotesMapTypeToken(RSMShiftDetailsNotesPhoneFragment fragmrnt) {
        fragment = fragmrnt;
    }
}
