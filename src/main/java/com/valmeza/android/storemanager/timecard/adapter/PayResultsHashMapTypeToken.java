/*
 * Captures the concrete HashMap<String, String> through Gson's TypeToken, so getType() asks for a
 * HashMap rather than any Map, and keeps the pay results adapter it is given.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PayResultsHashMapTypeToken extends TypeToken<HashMap<String, String>> {
    final RSMTimecardPayResultsAdapter payResultsAdapter;

    PayResultsHashMapTypeToken(final RSMTimecardPayResultsAdapter rsmTimecardPayResultsAdapter) {
        this.payResultsAdapter = rsmTimecardPayResultsAdapter;
    }
}
