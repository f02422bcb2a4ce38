/*
 * Lets Gson rebuild a List of the nested RSMRosterSortPreferenceFragment.RSMAssociateSortData type
 * by keeping that type argument in the superclass.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AssociateFilterSortDataToken extends TypeToken<List<RSMRosterSortPreferenceFragment.RSMAssociateSortData>>
{
    final RSMAssociateFilterActivity activity;

    AssociateFilterSortDataToken(final RSMAssociateFilterActivity activity) {
        super();
        this.activity = activity;
    }
}
