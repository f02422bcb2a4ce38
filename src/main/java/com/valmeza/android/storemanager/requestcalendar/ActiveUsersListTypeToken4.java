/*
 * Guava TypeToken subclass that captures the full generic type List<RSMSchActiveUsersData> at
 * runtime, and keeps a reference to the owning fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

// TypeToken for List<RSMSchActiveUsersData>
class ActiveUsersListTypeToken4 extends TypeToken<List<RSMSchActiveUsersData>> {
    /**
     * Holds the fragment passed in at construction; nothing in this class reads it.
     */
    final RSMRequestCalendarFragment fragment;
    
    ActiveUsersListTypeToken4(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
