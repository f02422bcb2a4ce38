/*
 * Wraps the plain String type as a Gson TypeToken; with no type argument to preserve, getType()
 * simply returns String.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

class RosterStaffGroupStringToken extends TypeToken<String>
{
    final RSMRosterStaffGroupFragment fragment;

    RosterStaffGroupStringToken(final RSMRosterStaffGroupFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
