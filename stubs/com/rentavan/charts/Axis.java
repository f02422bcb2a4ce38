// Stand-in for the charting API's axis base: holds the style, position, padding and gesture settings given; draws nothing.
package com.rentavan.charts;

/**
 * Keeps every setting in a private field with no getter, so position, padding, gesture flags and
 * width have no effect here, whereas a real chart axis acts on them.
 */
public abstract class Axis<T, U> {
    public enum Position {
        REVERSE
    }

    private final AxisStyle style = new AxisStyle();
    private Position position;
    private TickMark.ClippingMode tickMarkClippingModeHigh;
    private Double rangePaddingLow;
    private Double rangePaddingHigh;
    private boolean currentDisplayedRangePreservedOnUpdate;
    private boolean gestureZoomingEnabled;
    private boolean gesturePanningEnabled;
    private boolean panningOutOfDefaultRangeAllowed;
    private Float width;

    public AxisStyle getStyle() {
        return style;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setTickMarkClippingModeHigh(TickMark.ClippingMode tickMarkClippingModeHigh) {
        this.tickMarkClippingModeHigh = tickMarkClippingModeHigh;
    }

    public void setRangePaddingLow(double rangePaddingLow) {
        this.rangePaddingLow = rangePaddingLow;
    }

    public void setRangePaddingHigh(double rangePaddingHigh) {
        this.rangePaddingHigh = rangePaddingHigh;
    }

    public void setCurrentDisplayedRangePreservedOnUpdate(boolean preserved) {
        this.currentDisplayedRangePreservedOnUpdate = preserved;
    }

    public void enableGestureZooming(boolean enabled) {
        this.gestureZoomingEnabled = enabled;
    }

    public void enableGesturePanning(boolean enabled) {
        this.gesturePanningEnabled = enabled;
    }

    public void allowPanningOutOfDefaultRange(boolean allowed) {
        this.panningOutOfDefaultRangeAllowed = allowed;
    }

    /**
     * The axis' width in pixels; unset, the axis would size itself.
     */
    public void setWidth(float width) {
        this.width = width;
    }
}
