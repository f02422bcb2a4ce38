/*
 * Subclassing Guava's TypeToken keeps the generic type, a Map from Integer to
 * RSMSchActiveUsersData, readable at runtime through getType; the fragment is only held.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMRequestCalendarFragment fragment;

    ActiveUsersMapTypeToken(RSMRequestCalendarFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
