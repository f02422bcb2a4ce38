package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for a map of string notes.
 */
class NotesMapTypeToken extends TypeToken<Map<String, String>> {
    
    final RSMAddNotesActivity activity;
    
    /**
     * Building a subclass keeps the full Map<String, String> type for getType(), which a plain
     * class literal would lose to erasure.
     */
    NotesMapTypeToken(RSMAddNotesActivity rsmAddNotesActivity) {
        this.activity = rsmAddNotesActivity;
    }
}
