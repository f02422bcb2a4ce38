/*
 * Captures a List of RSMRosterSortPreferenceFragment.RSMAssociateSortData for Gson, so
 * deserialized elements are that nested type rather than generic maps.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RosterSortAssociateSortToken extends TypeToken<List<RSMRosterSortPreferenceFragment.RSMAssociateSortData>>
{
    final RSMRosterSortPreferenceFragment fragment;

    RosterSortAssociateSortToken(final RSMRosterSortPreferenceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
