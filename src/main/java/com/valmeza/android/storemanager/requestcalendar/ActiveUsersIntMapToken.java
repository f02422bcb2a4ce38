/*
 * Gson type token whose generic superclass records Map<Integer, RSMSchActiveUsersData>, so that
 * full parameterized type can be read at runtime despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersIntMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAvailSelectHoursRequestTabActivity activity;

    ActiveUsersIntMapToken(RSMAvailSelectHoursRequestTabActivity activity) {
        this.activity = activity;
    }
}
