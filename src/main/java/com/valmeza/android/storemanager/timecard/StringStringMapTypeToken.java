/*
 * Captures the interface type Map<String, String>, not HashMap, in a Gson TypeToken subclass
 * holding the summary fragment.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardSummaryFragment fragment;

    StringStringMapTypeToken(final RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
