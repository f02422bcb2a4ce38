/*
 * Captures the parameterized type List<RSMSchActiveUsersData> through Guava's TypeToken subclass,
 * so getType() returns the full generic type instead of a raw List.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListType extends TypeToken<List<RSMSchActiveUsersData>> {
    /**
     * Keeps a reference to the creating callback; the captured type does not depend on it.
     */
    final RequestCalendarFragmentCallback holder;

    ActiveUsersListType(RequestCalendarFragmentCallback callback) {
        this.holder = callback;
    }
}
