package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

/**
 * Subclassing keeps the full generic map type at runtime for the RSMGlobalData lookup, which
 * Map.class alone would lose.
 */
class StaffGroupMapToken extends TypeToken<Map<String, RSMStaffGroupData>>{

    final RSMShiftRequestActivity activity;

    StaffGroupMapToken(RSMShiftRequestActivity activity) {
        super();
        this.activity = activity;
    }
}
