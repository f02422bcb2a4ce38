/*
 * A Gson type token capturing List of RSMSchActiveUsersData for the phone schedule fragment, so
 * list elements deserialize as that model, not as generic maps.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class PhoneActiveUsersListType extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneActiveUsersListType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
