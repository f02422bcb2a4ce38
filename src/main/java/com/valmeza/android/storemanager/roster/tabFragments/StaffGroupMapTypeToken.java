/*
 * Gson TypeToken subclass that captures Map<String, String>, so getType returns the full
 * parameterized type for deserialization.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupMapTypeToken(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }
}
