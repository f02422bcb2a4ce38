/*
 * Guava type token that captures List<RSMSchActiveUsersData> from its superclass type argument and
 * keeps the PendingRequestCallback2 passed to its constructor.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTokenB extends TypeToken<List<RSMSchActiveUsersData>> {
    final PendingRequestCallback2 owner;

    ActiveUsersListTokenB(PendingRequestCallback2 owner) {
        this.owner = owner;
    }
}
