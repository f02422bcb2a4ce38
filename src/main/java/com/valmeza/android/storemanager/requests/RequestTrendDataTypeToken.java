/*
 * Guava TypeToken capturing RSMRequestTrendData; the calendar callback creates one to supply the
 * Type when caching trend data in RSMGlobalData.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;

class RequestTrendDataTypeToken extends TypeToken<RSMRequestTrendData> {
    final RequestDetailsTabCalendarCallback callback;

    RequestTrendDataTypeToken(RequestDetailsTabCalendarCallback callback) {
        this.callback = callback;
    }
}
