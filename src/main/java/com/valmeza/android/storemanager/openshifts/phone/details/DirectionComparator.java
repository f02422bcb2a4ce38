/*
 * Wraps a raw Comparator for RSMAdvShiftAssignData and returns its result multiplied by 1. The
 * wrapped comparator's order is therefore kept as is.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class DirectionComparator implements Comparator<RSMAdvShiftAssignData> {
    final Comparator comparator;

    DirectionComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
        return this.comparator.compare(o1, o2) * 1;
    }
}
