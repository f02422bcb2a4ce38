/*
 * Gson type token that captures Map<Integer, RSMSchActiveUsersData> as a full parameterized Type
 * for the exception-management fragment's active-user map.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class TimecardActiveUserMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    TimecardActiveUserMapType(RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }
}
