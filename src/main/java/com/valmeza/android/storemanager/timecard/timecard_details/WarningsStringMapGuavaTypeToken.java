/*
 * Guava type token for Map<String, String>, held for the warnings fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class WarningsStringMapGuavaTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardWarningsFragment fragment;

    WarningsStringMapGuavaTypeToken(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }
}
