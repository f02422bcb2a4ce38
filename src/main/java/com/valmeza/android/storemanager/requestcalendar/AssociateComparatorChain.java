/*
 * Combines several associate comparators into one ordering for RSMAdvShiftAssignData, where
 * earlier array entries take priority; for example with a name comparator first and an id
 * comparator second, two associates with different names are ordered by name and only equal names
 * fall through to the id.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class AssociateComparatorChain implements Comparator<RSMAdvShiftAssignData> {
    final RSMAssignAdvertiseShiftFragment.AssociateComparator[] comparators;

    AssociateComparatorChain(RSMAssignAdvertiseShiftFragment.AssociateComparator[] comparators) {
        this.comparators = comparators;
    }

    public final int compare(RSMAdvShiftAssignData first, RSMAdvShiftAssignData second) {
        RSMAssignAdvertiseShiftFragment.AssociateComparator[] chain = this.comparators;
        int length = chain.length;

        // first comparator that tells the two apart decides
        for(int index = 0; index < length; ++index) {
            RSMAssignAdvertiseShiftFragment.AssociateComparator comparator = chain[index];
            int result = comparator.compare(first, second);
            if (result != 0) {
                return result;
            }
        }

        // Reached only when every comparator returned zero, which includes an empty array, so such
        // pairs count as equal.
        return 0;
    }
}
