// Stand-in for the charting API's bar series: holds its data, style and stacking given; draws nothing.
package com.rentavan.charts;

public class BarSeries extends Series<BarSeriesStyle> {
    private StackingToken stackingToken;

    public BarSeries() {
        super(new BarSeriesStyle());
    }

    public void setStackingToken(StackingToken stackingToken) {
        this.stackingToken = stackingToken;
    }
}
