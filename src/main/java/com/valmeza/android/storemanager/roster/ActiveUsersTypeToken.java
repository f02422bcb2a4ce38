/*
 * A Gson type token for a List of RSMSchActiveUsersData. Subclassing TypeToken keeps the generic
 * element type available at runtime for deserialization.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersTypeToken
        extends TypeToken<List<RSMSchActiveUsersData>>
{
    final RSMRosterListFragment fragment;

    ActiveUsersTypeToken(RSMRosterListFragment fragment)
    {
        this.fragment = fragment;
    }
}
