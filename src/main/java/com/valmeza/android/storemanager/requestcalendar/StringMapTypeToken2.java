/*
 * Gson TypeToken subclass capturing Map<String, String>, holding the calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// TypeToken for Map<String, String>
class StringMapTypeToken2 extends TypeToken<Map<String, String> > {
    /**
     * Unused by the type capture itself.
     */
    final RSMRequestCalendarFragment fragment;
    
    StringMapTypeToken2(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
