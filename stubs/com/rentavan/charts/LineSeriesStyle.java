// Stand-in for the charting API's line series style: holds the line colour given.
package com.rentavan.charts;

public class LineSeriesStyle extends SeriesStyle {
    private int lineColor;

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
