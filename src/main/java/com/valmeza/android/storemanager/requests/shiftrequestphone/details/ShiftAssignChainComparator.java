/*
 * Comparator that runs the given ShiftAssignComparators in array order: the first one that returns
 * non-zero decides, and later ones only break ties. With [a, b], if a returns 0 and b returns -1,
 * the result is -1. If every comparator returns 0, or the array is empty, the pair counts as
 * equal.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class ShiftAssignChainComparator implements Comparator<RSMAdvShiftAssignData> {

    final RSMResponderListFragment.ShiftAssignComparator[] comparators;

    ShiftAssignChainComparator(RSMResponderListFragment.ShiftAssignComparator[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMAdvShiftAssignData first, RSMAdvShiftAssignData second) {
        for (RSMResponderListFragment.ShiftAssignComparator comparator: comparators) {
            int comparisonResult = comparator.compare(first, second);
            if (comparisonResult != 0) {
                return comparisonResult;
            }
        }
        return 0;
    }
}
