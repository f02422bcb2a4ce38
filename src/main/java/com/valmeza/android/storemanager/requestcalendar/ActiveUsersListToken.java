/*
 * Guava type token that captures List<RSMSchActiveUsersData> through its generic superclass; the
 * constructor only stores the callback it is given.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RequestCalendarFragmentCallback owner;

    ActiveUsersListToken(RequestCalendarFragmentCallback owner) {
        this.owner = owner;
    }
}
