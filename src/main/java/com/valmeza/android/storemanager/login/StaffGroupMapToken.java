/*
 * Gson type token that keeps Map<String, RSMStaffGroupData> at runtime, so JSON parses into staff
 * groups keyed by string.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class StaffGroupMapToken extends TypeToken<Map<String, RSMStaffGroupData>> {
    final RSMLoginActivity activity;

    StaffGroupMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
