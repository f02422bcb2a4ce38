/*
 * A Gson type token that captures List<RSMStaffGroupData>, so JSON arrays can be deserialized into
 * typed staff group lists despite erasure.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class DailyViewStaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMWorkloadDailyViewFragment fragment;

    DailyViewStaffGroupListTypeToken(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }
}
