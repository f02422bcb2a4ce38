/*
 * Wraps a raw Comparator and returns its result unchanged, with the same ordering. It pairs with
 * ReversedComparator, which negates the wrapped result.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ForwardComparator implements Comparator<RSMSchActiveUsersData>
{
    final Comparator comparator;
    
    ForwardComparator(Comparator comparator)
    {
        this.comparator = comparator;
    }
    
    /**
     * Because the comparator is raw, its element type is not checked at compile time.
     */
    public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2)
    {
        return this.comparator.compare(o1, o2);
    }
}
