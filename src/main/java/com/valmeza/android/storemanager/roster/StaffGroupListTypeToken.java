/*
 * Gson TypeToken subclass that captures List<RSMStaffGroupData> as a runtime type and holds a
 * reference to the roster list fragment.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {

    final RSMRosterListFragment fragment;

    StaffGroupListTypeToken(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }
}
