/*
 * A Gson type token for RSMSchActiveUsersData, supplying the active-user model type to reads; it
 * keeps a reference to its fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class FragmentSingleActiveUserType extends TypeToken<RSMSchActiveUsersData> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentSingleActiveUserType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
