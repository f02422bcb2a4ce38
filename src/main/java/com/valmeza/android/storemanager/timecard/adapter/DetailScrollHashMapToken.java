/*
 * Captures the concrete HashMap<String, String> type so getType() returns it with both type
 * arguments.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DetailScrollHashMapToken extends TypeToken<HashMap<String, String>> {
    final TimecardDetailScrollAdaptor adaptor;

    DetailScrollHashMapToken(final TimecardDetailScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
