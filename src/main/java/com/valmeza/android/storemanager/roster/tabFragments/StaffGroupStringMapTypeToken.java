/*
 * Gson TypeToken subclass for Map<String, String>; creating an instance lets getType report the
 * map's key and value types at runtime.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupStringMapTypeToken(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }
}
