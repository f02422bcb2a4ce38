/*
 * Captures Map<String, String> through Gson's TypeToken subclassing so getType() keeps its type
 * arguments, and keeps the pay results adapter it is given.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayResultsStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardPayResultsAdapter payResultsAdapter;

    PayResultsStringMapTypeToken(final RSMTimecardPayResultsAdapter rsmTimecardPayResultsAdapter) {
        this.payResultsAdapter = rsmTimecardPayResultsAdapter;
    }
}
