/*
 * A Gson type token capturing List of RSMStaffGroupData, so element types are kept when a staff
 * group list is deserialized; it holds the fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class FragmentStaffGroupListType extends TypeToken<List<RSMStaffGroupData>> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentStaffGroupListType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
