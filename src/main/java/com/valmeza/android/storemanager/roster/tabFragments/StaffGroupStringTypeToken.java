/*
 * Gson TypeToken subclass that captures Map<String, String>, not plain String, and exposes it at
 * runtime through getType.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupStringTypeToken extends TypeToken<Map<String, String>> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupStringTypeToken(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }
}
