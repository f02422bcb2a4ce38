// Stand-in for the charting API's tick mark: the ways ticks at the end of an axis can be clipped.
package com.rentavan.charts;

public final class TickMark {
    public enum ClippingMode {
        TICKS_AND_LABELS_PERSIST
    }

    private TickMark() {
    }
}
