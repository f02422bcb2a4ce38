/*
 * Captures Map<String, String> as a Gson TypeToken subclass, which is how Gson recovers that
 * generic type despite erasure. The activity reference is only stored.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddNotesStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMOpenShiftAddNotesActivity activity;

    AddNotesStringMapTypeToken(RSMOpenShiftAddNotesActivity rsmOpenShiftAddNotesActivity) {
        this.activity = rsmOpenShiftAddNotesActivity;
    }
}
