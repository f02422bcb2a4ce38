/*
 * Captures List<RSMEmployeeStatus> for Gson like the other employee status tokens, but holds an
 * RSMSortByAdapter.MyViewHolder instead of a fragment; the holder does not change the captured
 * type.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class RosterSortEmployeeStatusHolderToken extends TypeToken<List<RSMEmployeeStatus>>
{
    final RSMRosterSortPreferenceFragment.RSMSortByAdapter.MyViewHolder holder;

    RosterSortEmployeeStatusHolderToken(final RSMRosterSortPreferenceFragment.RSMSortByAdapter.MyViewHolder holder) {
        super();
        this.holder = holder;
    }
}
