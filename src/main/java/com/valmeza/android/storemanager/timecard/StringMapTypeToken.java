package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    StringMapTypeToken(RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gson type token that captures Map<String, String>; the fragment passed in is only stored.
     */
    final RSMTimecardSummaryFragment fragment;
}
