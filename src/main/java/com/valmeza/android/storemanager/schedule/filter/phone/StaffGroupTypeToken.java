/*
 * Subclasses Gson's TypeToken to keep the generic type List<RSMStaffGroupData> at runtime, so JSON
 * can be parsed into typed staff group entries.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMScheduleFilterPhoneFragment fragment;

    StaffGroupTypeToken(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
