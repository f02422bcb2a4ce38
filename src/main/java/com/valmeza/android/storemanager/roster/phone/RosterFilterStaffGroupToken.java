/*
 * Subclasses TypeToken so List<RSMStaffGroupData> stays available at runtime; Gson's getType()
 * returns it for typed deserialization.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class RosterFilterStaffGroupToken extends TypeToken<List<RSMStaffGroupData>>
{
    final RSMRosterFilterFragment fragment;

    RosterFilterStaffGroupToken(final RSMRosterFilterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
