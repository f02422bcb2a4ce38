/*
 * Captures the full generic type, a map from String to RSMStaffGroupData, by subclassing Gson's
 * TypeToken, so getType() reports the complete parameterized type for deserialization.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class StaffGroupMapToken extends TypeToken<Map<String, RSMStaffGroupData>> {
    final RSMShiftRequestTabActivity activity;

    StaffGroupMapToken(RSMShiftRequestTabActivity activity)
    {
        super();
        this.activity = activity;
    }
}
