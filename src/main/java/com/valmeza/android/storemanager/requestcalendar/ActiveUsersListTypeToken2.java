/*
 * Captures the full parameterized type List of RSMSchActiveUsersData through Guava's TypeToken
 * subclassing, so code can read it at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken2 extends TypeToken<List<RSMSchActiveUsersData>> {
    final RequestCalendarCallback holder;

    ActiveUsersListTypeToken2(RequestCalendarCallback holder) {
        this.holder = holder;
    }
}
