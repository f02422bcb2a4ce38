/*
 * A Gson type token for a List of RSMSchActiveUsersData. Subclassing TypeToken keeps the element
 * type past erasure, so Gson can build typed list entries.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken2
        extends TypeToken<List<RSMSchActiveUsersData>>
{
    final RSMRosterListFragment fragment;

    ActiveUsersListTypeToken2(RSMRosterListFragment fragment)
    {
        this.fragment = fragment;
    }
}
