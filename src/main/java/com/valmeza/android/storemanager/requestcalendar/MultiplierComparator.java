/*
 * Comparator for RSMAdvShiftAssignData returning the wrapped comparator's result multiplied by
 * one, so the ordering is unchanged; for example -3 stays -3 and 0 stays 0.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.Comparator;

final class MultiplierComparator implements Comparator<RSMAdvShiftAssignData> {
    final Comparator comparator;

    MultiplierComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    public final int compare(RSMAdvShiftAssignData first, RSMAdvShiftAssignData second) {
        return this.comparator.compare(first, second) * 1;
    }
}
