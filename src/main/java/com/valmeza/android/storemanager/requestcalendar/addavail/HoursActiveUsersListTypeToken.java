/*
 * Guava TypeToken for List<RSMSchActiveUsersData>, holding the hours fragment. Subclassing is what
 * lets the list's element type be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class HoursActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMAddAvailHoursFragment fragment;

    HoursActiveUsersListTypeToken(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }
}
