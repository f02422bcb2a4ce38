/*
 * Records List<RSMStaffGroupData> as the generic superclass, giving Gson a full type for
 * deserializing JSON arrays into RSMStaffGroupData elements.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class RosterFilterStaffGroupDataToken extends TypeToken<List<RSMStaffGroupData>>
{
    final RSMRosterFilterFragment fragment;

    RosterFilterStaffGroupDataToken(final RSMRosterFilterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
