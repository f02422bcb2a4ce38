/*
 * Chains ShiftComparator instances for RSMReassignCustomData. Each one is tried in array order and
 * the first non-zero result wins, so later comparators only break ties.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

import java.util.Comparator;

final class CompositeComparator implements Comparator<RSMReassignCustomData> {
    final RSMOpenShiftAssignFragmentPhone.ShiftComparator[] comparators;

    CompositeComparator(RSMOpenShiftAssignFragmentPhone.ShiftComparator[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMReassignCustomData o1, RSMReassignCustomData o2) {
        RSMOpenShiftAssignFragmentPhone.ShiftComparator[] shiftComparatorArr = this.comparators;
        int length = shiftComparatorArr.length;
        // With comparators A then B, rows that A tells apart return A's result. Rows that A calls
        // equal fall through to B. If all return zero, or the array is empty, the result is 0.
        for (int i = 0; i < length; i++) {
            int result = shiftComparatorArr[i].compare(o1, o2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
