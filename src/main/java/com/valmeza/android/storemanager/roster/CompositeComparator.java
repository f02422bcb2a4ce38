package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

/**
 * Tries each sort order in array order. The first nonzero result decides, so earlier entries take
 * priority over later ones.
 */
final class CompositeComparator implements Comparator<RSMSchActiveUsersData>
{
    final RSMRosterListFragment.SortOrder[] comparators;
    
    CompositeComparator(RSMRosterListFragment.SortOrder[] paramArrayOfSortOrder)
    {
        this.comparators = paramArrayOfSortOrder;
    }
    
    public int compare(RSMSchActiveUsersData paramActiveUsersData1, RSMSchActiveUsersData paramActiveUsersData2)
    {
        RSMRosterListFragment.SortOrder[] arrayOfSortOrder = this.comparators;
        int len = arrayOfSortOrder.length;
        for (int i = 0; i < len; i++)
        {
            RSMRosterListFragment.SortOrder localSortOrder = arrayOfSortOrder[i];
            int j = localSortOrder.compare(paramActiveUsersData1, paramActiveUsersData2);
            if (j != 0) {
                return j;
            }
        }
        // Either every order tied or the array was empty, so the two entries count as equal.
        return 0;
    }
}
