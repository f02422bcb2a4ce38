/*
 * Guava TypeToken subclass recording TreeMap<Integer, RSMSchActiveUsersData> as a parameterized
 * type at run time; the stored fragment reference plays no part in that capture.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class ActiveUsersTreeMapType extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {

    final RSMRequestCalendarFragment requestCalendar;

    ActiveUsersTreeMapType(RSMRequestCalendarFragment helper) {
        super();
        this.requestCalendar = helper;
    }
}
