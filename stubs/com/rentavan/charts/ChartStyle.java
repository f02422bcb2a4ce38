// Stand-in for the charting API's chart style: holds the background colours given.
package com.rentavan.charts;

public class ChartStyle {
    private int backgroundColor;
    private int plotAreaBackgroundColor;

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setPlotAreaBackgroundColor(int plotAreaBackgroundColor) {
        this.plotAreaBackgroundColor = plotAreaBackgroundColor;
    }
}
