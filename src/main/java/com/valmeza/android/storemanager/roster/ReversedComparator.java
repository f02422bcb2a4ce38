/*
 * Wraps a raw Comparator and negates its result, inverting the order.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ReversedComparator implements Comparator<RSMSchActiveUsersData>
{
    final Comparator comparator;
    
    ReversedComparator(Comparator comparator)
    {
        this.comparator = comparator;
    }
    
    /**
     * For example, if the wrapped comparator returns 3, this returns -3, so the second record now
     * sorts first.
     */
    public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2)
    {
        return -this.comparator.compare(o1, o2);
    }
}
