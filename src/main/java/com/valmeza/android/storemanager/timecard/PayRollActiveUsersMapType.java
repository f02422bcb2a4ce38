/*
 * Gson type token for a map from Integer keys to RSMSchActiveUsersData, letting the payroll
 * release fragment deserialize that generic map.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class PayRollActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollActiveUsersMapType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
