// Stand-in for the charting API's pie series: holds its data, styles and geometry settings given; draws nothing.
package com.rentavan.charts;

public class PieSeries extends PieDonutSeries<PieSeriesStyle> {
    private float selectedPosition;

    public PieSeries() {
        super(new PieSeriesStyle(), new PieSeriesStyle());
    }

    public void setSelectedPosition(float selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
