/*
 * Keeps Map<String, String> as a runtime parameterized type, returned by getType(), despite type
 * erasure.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DetailScrollStringMapToken extends TypeToken<Map<String, String>> {
    final TimecardDetailScrollAdaptor adaptor;

    DetailScrollStringMapToken(final TimecardDetailScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
