/*
 * Wraps the RSMSchActiveUsersData type as a Gson TypeToken for converting a single active-users
 * object, and keeps the phone fragment given at construction.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class PhoneActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    PhoneActiveUsersTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        phoneFragment = fragment;
    }


    final RSMWeeklySchedulePhoneFragment phoneFragment;
}
