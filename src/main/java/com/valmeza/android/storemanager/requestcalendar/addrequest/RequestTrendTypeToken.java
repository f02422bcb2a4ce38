/*
 * A Guava TypeToken capturing RSMRequestTrendData, so the type is available through getType at
 * runtime. It holds the creating RequestDetailsCallback.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;

class RequestTrendTypeToken extends TypeToken<RSMRequestTrendData> {
    final RequestDetailsCallback owner;

    RequestTrendTypeToken(RequestDetailsCallback requestDetailsCallback) {
        this.owner = requestDetailsCallback;
    }
}
