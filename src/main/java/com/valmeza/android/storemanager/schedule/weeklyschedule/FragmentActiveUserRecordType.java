/*
 * A Gson type token for RSMSchActiveUsersData, capturing the type for reads; it keeps a reference
 * to its weekly schedule fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class FragmentActiveUserRecordType extends TypeToken<RSMSchActiveUsersData> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentActiveUserRecordType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
