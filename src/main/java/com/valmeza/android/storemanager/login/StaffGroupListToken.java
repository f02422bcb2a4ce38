/*
 * Gson type token that keeps List<RSMStaffGroupData> at runtime, so a JSON array parses into staff
 * groups.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMLoginActivity activity;

    StaffGroupListToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
