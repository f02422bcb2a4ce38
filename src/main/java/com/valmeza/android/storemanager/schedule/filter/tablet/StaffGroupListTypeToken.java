/*
 * A Gson TypeToken for a List of RSMStaffGroupData, so JSON parses into that list with its element
 * type kept.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {

    final RSMScheduleFilterPopup popup;

    StaffGroupListTypeToken(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
