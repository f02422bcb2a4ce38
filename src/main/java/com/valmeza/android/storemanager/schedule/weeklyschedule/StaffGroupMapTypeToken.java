/*
 * Captures Map<String, RSMStaffGroupData> so Gson can read a JSON object into staff groups, with
 * each JSON member name becoming a map key.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, RSMStaffGroupData>> {
    StaffGroupMapTypeToken(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }


    final RSMWeeklyScheduleFragment fragment;
}
