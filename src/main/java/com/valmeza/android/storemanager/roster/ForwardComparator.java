package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

/**
 * Passes both arguments to the wrapped comparator in their given order and returns its result
 * unchanged.
 */
final class ForwardComparator implements Comparator<RSMSchActiveUsersData>
{
    final Comparator comparator;
    
    ForwardComparator(Comparator paramComparator)
    {
        this.comparator = paramComparator;
    }
    
    public int compare(RSMSchActiveUsersData paramActiveUsersData1, RSMSchActiveUsersData paramActiveUsersData2)
    {
        return this.comparator.compare(paramActiveUsersData1, paramActiveUsersData2);
    }
}
