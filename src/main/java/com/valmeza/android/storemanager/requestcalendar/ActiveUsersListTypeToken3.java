/*
 * Subclassing Guava's TypeToken keeps the full generic type, a List of RSMSchActiveUsersData,
 * readable at runtime through getType; the fragment is only held.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken3 extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMRequestCalendarFragment fragment;

    ActiveUsersListTypeToken3(RSMRequestCalendarFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
