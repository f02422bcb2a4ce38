// Stand-in for the charting API's line series: holds its data and style given; draws nothing.
package com.rentavan.charts;

public class LineSeries extends Series<LineSeriesStyle> {
    public LineSeries() {
        super(new LineSeriesStyle());
    }
}
