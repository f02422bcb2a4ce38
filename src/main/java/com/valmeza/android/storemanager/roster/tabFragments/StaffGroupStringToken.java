/*
 * Gson type token for a plain String, held with the staff group fragment that created it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class StaffGroupStringToken extends TypeToken<String> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupStringToken(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }
}
