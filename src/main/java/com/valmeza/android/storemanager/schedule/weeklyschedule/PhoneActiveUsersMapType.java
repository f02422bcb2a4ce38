/*
 * A Gson type token capturing Map of Integer to RSMSchActiveUsersData for the phone fragment,
 * keeping both the Integer key type and the value model type.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class PhoneActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneActiveUsersMapType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
