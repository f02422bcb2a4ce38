/*
 * Guava TypeToken subclass that keeps the generic type List<String> readable at run time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class FragmentStringListType2 extends TypeToken<List<String>> {

    final RSMRequestCalendarFragment fragment;

    FragmentStringListType2(RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.fragment = rsmRequestCalendarFragment;
    }
}
