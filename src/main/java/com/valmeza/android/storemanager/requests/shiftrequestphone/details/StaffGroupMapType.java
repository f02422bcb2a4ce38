/*
 * Gson type token that captures Map<String, RSMStaffGroupData>, so its getType() result lets Gson
 * build a string-keyed map of staff-group objects.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class StaffGroupMapType extends TypeToken<Map<String, RSMStaffGroupData>> {

    final RSMShiftRequestDetailsFragment fragment;

    StaffGroupMapType(RSMShiftRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
