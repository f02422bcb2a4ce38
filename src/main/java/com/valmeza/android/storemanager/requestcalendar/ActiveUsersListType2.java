/*
 * Guava TypeToken subclass that captures List<RSMSchActiveUsersData> as a full generic type at run
 * time, which List.class alone cannot express.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListType2 extends TypeToken<List<RSMSchActiveUsersData>> {

    final RSMRequestCalendarFragment requestCalendar;

    ActiveUsersListType2(RSMRequestCalendarFragment helper) {
        super();
        this.requestCalendar = helper;
    }
}
