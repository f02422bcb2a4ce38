/*
 * Gson TypeToken that captures Map<String, String> for the timecard warnings fragment, so
 * getType() keeps both type arguments.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WarningsMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardWarningsFragment fragment;

    WarningsMapTypeToken(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }
}
