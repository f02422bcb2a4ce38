/*
 * Captures List<RSMStaffGroupData> in a Gson TypeToken subclass so the generic type is kept at
 * runtime, and holds the summary fragment passed in.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMTimecardSummaryFragment fragment;

    StaffGroupListTypeToken(final RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
