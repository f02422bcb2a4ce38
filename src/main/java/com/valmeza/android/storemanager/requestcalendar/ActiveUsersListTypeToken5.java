/*
 * Guava type token that captures the generic type List of RSMSchActiveUsersData, so getType
 * returns the full parameterized type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken5 extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMRequestFilterPopup popup;

    ActiveUsersListTypeToken5(RSMRequestFilterPopup popup) {
        this.popup = popup;
    }
}
