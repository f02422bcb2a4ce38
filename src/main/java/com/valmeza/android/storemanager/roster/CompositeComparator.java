/*
 * Orders two RSMSchActiveUsersData records by trying each SortOrder in array order. The first
 * non-zero result decides the comparison.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class CompositeComparator implements Comparator<RSMSchActiveUsersData>
{
    final RSMRosterListFragment.SortOrder[] comparators;
    
    CompositeComparator(RSMRosterListFragment.SortOrder[] comparators)
    {
        this.comparators = comparators;
    }
    
    /**
     * For example, with [NAME_SORT, another order], records with different names are decided by
     * NAME_SORT alone, and the second order runs only on ties. An empty array makes every pair
     * equal.
     */
    public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2)
    {
        RSMRosterListFragment.SortOrder[] sortOrders = this.comparators;
        int len = sortOrders.length;
        for (int i = 0; i < len; i++)
        {
            RSMRosterListFragment.SortOrder sortOrder = sortOrders[i];
            int result = sortOrder.compare(o1, o2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
