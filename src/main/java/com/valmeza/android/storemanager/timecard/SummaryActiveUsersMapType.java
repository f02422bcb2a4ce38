/*
 * Gson type token for a map from Integer keys to RSMSchActiveUsersData, used by the timecard
 * summary fragment.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class SummaryActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMTimecardSummaryFragment fragment;

    SummaryActiveUsersMapType(RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
