/*
 * Orders RSMSchActiveUsersData records by trying summary comparators in array order, so earlier
 * comparators take priority and later ones only break ties.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Comparator;

final class ChainedComparator implements Comparator<RSMSchActiveUsersData> {
    final RSMTimecardSummaryFragment.SummaryComparator[] comparators;

    ChainedComparator(RSMTimecardSummaryFragment.SummaryComparator[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
        // first comparator that tells the two apart decides the order
        for (RSMTimecardSummaryFragment.SummaryComparator summaryComparator : this.comparators) {
            int result = summaryComparator.compare(a, b);
            if (result != 0) {
                return result;
            }
        }
        // Zero when every comparator ties, or when the array is empty; for example, with name then
        // date, two users with equal names fall through to the date comparison.
        return 0;
    }
}
