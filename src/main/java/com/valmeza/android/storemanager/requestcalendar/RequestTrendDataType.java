/*
 * Captures RSMRequestTrendData through Guava's TypeToken subclass. The details callback uses it as
 * the type when storing trend data in RSMGlobalData.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;

class RequestTrendDataType extends TypeToken<RSMRequestTrendData> {
    /**
     * Creating callback; not used to build the type.
     */
    final RequestDetailsCalendarCallback callback;

    RequestTrendDataType(RequestDetailsCalendarCallback callback) {
        this.callback = callback;
    }
}
