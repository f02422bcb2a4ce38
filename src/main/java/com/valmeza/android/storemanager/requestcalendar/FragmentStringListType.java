/*
 * Captures List<String> through Guava's TypeToken subclass so getType() keeps the String element
 * type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class FragmentStringListType extends TypeToken<List<String>> {
    /**
     * Owning fragment; not used to build the type.
     */
    final RSMRequestCalendarFragment fragment;

    FragmentStringListType(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
