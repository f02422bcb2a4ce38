// Stand-in for the charting API's donut series: holds its data, styles and geometry settings given; draws nothing.
package com.rentavan.charts;

public class DonutSeries extends PieDonutSeries<DonutSeriesStyle> {
    private float innerRadius;

    public DonutSeries() {
        super(new DonutSeriesStyle(), new DonutSeriesStyle());
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }
}
