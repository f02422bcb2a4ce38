package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;

import java.util.Comparator;

/**
 * Comparator receive as parameter array of comparators and run them one by one
 * till it arrives to one that shows a difference between instances
 */
final class ChainedRequestComparator implements Comparator<RSMBulkRequestData> {
    /**
     * Order matters: the first key decides, and later keys only break ties. The array is kept as
     * passed, not copied.
     */
    final RSMRequestCalendarFragment.RequestSortKey[] comparators;

    ChainedRequestComparator(RSMRequestCalendarFragment.RequestSortKey[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMBulkRequestData obj1, RSMBulkRequestData obj2) {
        // With keys {A, B}, B is consulted only when A returns 0. An empty array makes every pair
        // equal.
        for (RSMRequestCalendarFragment.RequestSortKey key : this.comparators) {
            int compareResult = key.compare(obj1, obj2);
            if (compareResult != 0) {
                return compareResult;
            }
        }
        return 0;
    }
}
