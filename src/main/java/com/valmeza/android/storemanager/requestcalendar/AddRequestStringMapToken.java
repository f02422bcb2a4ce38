/*
 * Gson type token that captures Map<String, String> from its generic superclass and stores the
 * add-request activity it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddRequestStringMapToken extends TypeToken<Map<String, String>> {
    final RSMAddRequestTabActivity activity;

    AddRequestStringMapToken(RSMAddRequestTabActivity activity) {
        this.activity = activity;
    }
}
