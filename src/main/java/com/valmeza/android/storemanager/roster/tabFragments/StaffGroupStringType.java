/*
 * Gson TypeToken subclass for String, giving a Type object through getType for APIs that need one.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class StaffGroupStringType extends TypeToken<String> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupStringType(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }
}
