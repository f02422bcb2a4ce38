/*
 * Gives Gson the RSMSchActiveUsersData type for reading or writing one active-users record. It
 * holds the phone fragment passed to its constructor.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class PhoneActiveUsersRecordTypeToken extends TypeToken<RSMSchActiveUsersData> {
    PhoneActiveUsersRecordTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        phoneFragment = fragment;
    }


    final RSMWeeklySchedulePhoneFragment phoneFragment;
}
