/*
 * Orders payroll records by a sequence of sort criteria: each criterion is tried in array order,
 * and the first one that tells two records apart decides the result.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;

import java.util.Comparator;

final class CompositeComparator implements Comparator<RSMPayrollData> {
    final RSMTimecardPayRollReleaseFragment.PayRollSortCriterion[] comparators;

    CompositeComparator(RSMTimecardPayRollReleaseFragment.PayRollSortCriterion[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMPayrollData lhs, RSMPayrollData rhs) {
        for (RSMTimecardPayRollReleaseFragment.PayRollSortCriterion cmp : comparators) {
            int res = cmp.compare(lhs, rhs);
            if (res != 0) {
                return res;
            }
        }
        // Zero only when every criterion reports a tie, or when the criteria array is empty.
        return 0;
    }
}
