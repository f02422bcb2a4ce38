/*
 * Captures List<RSMStaffGroupData> as a type so onCreate can read the staff group list stored
 * under "STAFF_GRP_LIST" in RSMGlobalData.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMOpenShiftsPhoneActivity activity;

    StaffGroupListTypeToken( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }
}
