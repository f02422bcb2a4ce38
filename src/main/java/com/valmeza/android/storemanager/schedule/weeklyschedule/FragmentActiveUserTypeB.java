/*
 * A Gson type token for RSMSchActiveUsersData, giving the full type to lookups; it keeps the
 * weekly schedule fragment it was made for.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class FragmentActiveUserTypeB extends TypeToken<RSMSchActiveUsersData> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentActiveUserTypeB(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
