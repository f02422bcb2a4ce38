/*
 * Runs a name search over the roster fragment's associates and shows the results.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Collections;
import java.util.Iterator;

class SearchFilterClickListener
        implements View.OnClickListener
{
    final RSMRosterListFragment fragment;

    SearchFilterClickListener(RSMRosterListFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The results are rebuilt from defaultAssociateList, keeping associates whose display name
     * contains the search text in any letter case. For example, "SMI" matches a name containing
     * "smi". A non-empty result is sorted by name and shown with its header. An empty result shows
     * the no-data view instead. The keyboard is hidden in both cases.
     */
    public void onClick(View view)
    {
        // The list is cleared first, so matches from an earlier search don't linger.
        this.fragment.searchResultList.clear();
        Iterator iterator;
        for (iterator = this.fragment.defaultAssociateList.iterator(); iterator.hasNext();)
        {
            RSMSchActiveUsersData associate = (RSMSchActiveUsersData)iterator.next();
            // Empty search text matches every associate, because any string contains the empty
            // string.
            if (associate.getDisplayName().toLowerCase().contains(this.fragment.searchBoxET.getText().toString().toLowerCase())) {
                this.fragment.searchResultList.add(associate);
            }
        }
        if (!RSMUtility.isEmpty(this.fragment.searchResultList))
        {
            // The same list instance is sorted in place and then handed to showRosterList.
            Collections.sort(this.fragment.searchResultList, RSMRosterListFragment.SortOrder.forward(RSMRosterListFragment.SortOrder.composite(new RSMRosterListFragment.SortOrder[] { RSMRosterListFragment.SortOrder.NAME_SORT })));
            this.fragment.showRosterList(this.fragment.searchResultList);
            this.fragment.headerLL.setVisibility(View.VISIBLE);
            this.fragment.mRecyclerView.setVisibility(View.VISIBLE);
            this.fragment.noDataView.setVisibility(View.GONE);
        }
        else
        {
            this.fragment.headerLL.setVisibility(View.GONE);
            this.fragment.mRecyclerView.setVisibility(View.GONE);
            this.fragment.noDataView.setVisibility(View.VISIBLE);
        }
        this.fragment.hideSoftKeyboard();
    }
}
