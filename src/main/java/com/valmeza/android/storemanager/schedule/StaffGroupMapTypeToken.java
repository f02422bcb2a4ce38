/*
 * Gives Gson the full type Map<String, RSMStaffGroupData>, so each JSON object value is read into
 * the model under its string key.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, RSMStaffGroupData>> {
    final RSMStoreManagerSchFragment fragment;

    StaffGroupMapTypeToken(final RSMStoreManagerSchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
