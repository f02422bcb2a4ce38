/*
 * Gson type token for a single RSMSchActiveUsersData object, giving its type to fromJson or
 * toJson. It also keeps the phone fragment it was built with.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class PhoneActiveUsersEntryTypeToken extends TypeToken<RSMSchActiveUsersData> {
    PhoneActiveUsersEntryTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        phoneFragment = fragment;
    }


    final RSMWeeklySchedulePhoneFragment phoneFragment;
}
