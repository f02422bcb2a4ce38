/*
 * Captures Map<String, String> through Guava's TypeToken subclass so getType() keeps both type
 * arguments.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class HolderStringMapType extends TypeToken<Map<String, String>> {
    /**
     * Creating callback; not used to build the type.
     */
    final RequestCalendarFragmentCallback holder;

    HolderStringMapType(RequestCalendarFragmentCallback callback) {
        this.holder = callback;
    }
}
