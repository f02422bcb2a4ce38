/*
 * Gson TypeToken that captures RSMSchActiveUsersData so getType() yields that type; the fragment
 * field plays no part in it.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMWeeklySchedulePhoneFragment fragment;
    ActiveUsersDataTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
