/*
 * Gson type token keeping the Map<String, String> type at runtime so JSON can be parsed into a
 * string map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DetailsStringMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardDetailsFragment fragment;

    DetailsStringMapToken(RSMTimecardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
