// Stand-in for the charting API's bar series style: holds the colours, line settings and padding given.
package com.rentavan.charts;

public class BarSeriesStyle extends BarColumnSeriesStyle {
    private float interSeriesSetPadding;

    public void setInterSeriesSetPadding(float interSeriesSetPadding) {
        this.interSeriesSetPadding = interSeriesSetPadding;
    }
}
