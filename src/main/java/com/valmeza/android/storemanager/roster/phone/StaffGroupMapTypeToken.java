/*
 * Captures Map<String, String> as a Gson type, so that JSON objects can be deserialized into
 * string-to-string maps. The adapter and fragment it holds are only stored and do not change the
 * captured type.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRosterStaffGroupFragment.RSMRosterStaffGrpAdapter adapter;
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupMapTypeToken(RSMRosterStaffGroupFragment.RSMRosterStaffGrpAdapter rsmRosterStaffGrpAdapter, RSMRosterStaffGroupFragment rsmRosterStaffGroupFragment) {
        adapter = rsmRosterStaffGrpAdapter;
        fragment = rsmRosterStaffGroupFragment;
    }
}
