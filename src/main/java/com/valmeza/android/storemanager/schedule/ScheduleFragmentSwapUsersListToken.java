/*
 * Subclassing Gson's TypeToken keeps List<RSMSchActiveUsersData> at runtime, so getType() lets
 * Gson build RSMSchActiveUsersData elements instead of plain maps. The fragment is kept in a
 * field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ScheduleFragmentSwapUsersListToken extends TypeToken<List<RSMSchActiveUsersData>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentSwapUsersListToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
