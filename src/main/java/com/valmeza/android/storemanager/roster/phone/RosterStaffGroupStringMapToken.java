/*
 * Gives Gson the type Map<String, String>, so a JSON object deserializes to string keys paired
 * with string values.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RosterStaffGroupStringMapToken extends TypeToken<Map<String, String>>
{
    final RSMRosterStaffGroupFragment fragment;

    RosterStaffGroupStringMapToken(final RSMRosterStaffGroupFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
