/*
 * Gson type token that captures the type String through subclassing; it only holds the fragment it
 * was created with.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

class FragmentStringTypeToken extends TypeToken<String> {
    final RSMRequestCalendarFragment fragment;

    FragmentStringTypeToken(RSMRequestCalendarFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
