/*
 * Wraps a raw comparator to order active-user records, returning its result for each pair with the
 * sign unchanged, so the wrapped ordering is kept exactly.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ActiveUsersComparator implements Comparator<RSMSchActiveUsersData> {
    final Comparator comparator;

    ActiveUsersComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(RSMSchActiveUsersData left, RSMSchActiveUsersData right) {
        return this.comparator.compare(left, right) * 1;
    }
}
