/*
 * Captures Map<String, String> as a Gson TypeToken, giving a runtime Type that keeps both key and
 * value types.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DetailsStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAddAvailDetailsFragment fragment;

    DetailsStringMapTypeToken(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
