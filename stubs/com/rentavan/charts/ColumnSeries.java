// Stand-in for the charting API's column series: holds its data, style and stacking given; draws nothing.
package com.rentavan.charts;

public class ColumnSeries extends Series<ColumnSeriesStyle> {
    private Integer stackId;
    private StackingToken stackingToken;

    public ColumnSeries() {
        super(new ColumnSeriesStyle());
    }

    /**
     * Series with the same id stack in one column; null leaves the series unstacked.
     */
    public void setStackId(Integer stackId) {
        this.stackId = stackId;
    }

    public void setStackingToken(StackingToken stackingToken) {
        this.stackingToken = stackingToken;
    }
}
