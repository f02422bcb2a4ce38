/*
 * Exposes Map<Integer, RSMSchActiveUsersData> to Gson, which then converts the JSON object's
 * string keys to Integer and each value to RSMSchActiveUsersData.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class RosterAccrualActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>>
{
    final RSMRosterAccrualFragment fragment;

    RosterAccrualActiveUsersMapToken(final RSMRosterAccrualFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
