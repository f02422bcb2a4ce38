/*
 * Guava type token for TreeMap<Integer, RSMSchActiveUsersData>, captured from the generic
 * superclass, which names the concrete sorted map type rather than Map.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class ActiveUsersSortedMapToken extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
    final RequestCalendarFragmentCallback owner;

    ActiveUsersSortedMapToken(RequestCalendarFragmentCallback owner) {
        this.owner = owner;
    }
}
