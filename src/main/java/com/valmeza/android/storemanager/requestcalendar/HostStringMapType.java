/*
 * Captures Map<String, String> through Guava's TypeToken subclass, returning the parameterized
 * type from getType().
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class HostStringMapType extends TypeToken<Map<String, String>> {
    /**
     * Creating callback; not used to build the type.
     */
    final PendingRequestCallback2 host;

    HostStringMapType(PendingRequestCallback2 callback) {
        this.host = callback;
    }
}
