/*
 * Typed comparator for RSMAdvShiftAssignData that hands each pair to a wrapped raw Comparator and
 * returns its result unchanged, letting a raw comparator be used where a typed one is needed.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class DelegatingComparator implements Comparator<RSMAdvShiftAssignData> {
    final Comparator comparator;

    DelegatingComparator(Comparator comparator) {
        super();
        this.comparator = comparator;
    }

    public final int compare(RSMAdvShiftAssignData first, RSMAdvShiftAssignData second) {
        return this.comparator.compare(first, second);
    }
}
