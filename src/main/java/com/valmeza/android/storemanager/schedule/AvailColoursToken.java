/*
 * Captures RSMAvailColurs as a Gson TypeToken, whose getType() tells Gson which model to
 * deserialize JSON into.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMAvailColurs;

class AvailColoursToken extends TypeToken<RSMAvailColurs> {
    final RSMStoreManagerSchFragment fragment;

    AvailColoursToken(RSMStoreManagerSchFragment fragment) {
        this.fragment = fragment;
    }
}
