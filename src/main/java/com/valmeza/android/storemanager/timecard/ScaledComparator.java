/*
 * Wraps another comparator for active-user records and returns its result multiplied by one, so
 * the order matches the wrapped comparator.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ScaledComparator implements Comparator<RSMSchActiveUsersData> {
    /**
     * Raw type, so nothing checks at compile time that the wrapped comparator accepts
     * RSMSchActiveUsersData.
     */
    final Comparator comparator;

    ScaledComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
        return this.comparator.compare(a, b) * 1;
    }
}
