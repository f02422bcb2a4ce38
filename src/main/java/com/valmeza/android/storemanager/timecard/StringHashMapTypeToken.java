/*
 * Captures HashMap<String, String> in a Gson TypeToken subclass and holds the summary fragment
 * passed in.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringHashMapTypeToken extends TypeToken<HashMap<String, String>> {
    final RSMTimecardSummaryFragment fragment;

    StringHashMapTypeToken(final RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
