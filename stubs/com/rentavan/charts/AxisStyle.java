// Stand-in for the charting API's axis style: holds the tick, gridline and title styles of an axis.
package com.rentavan.charts;

public class AxisStyle {
    private TickStyle tickStyle = new TickStyle();
    private final GridlineStyle gridlineStyle = new GridlineStyle();
    private final TitleStyle titleStyle = new TitleStyle();

    public TickStyle getTickStyle() {
        return tickStyle;
    }

    public void setTickStyle(TickStyle tickStyle) {
        this.tickStyle = tickStyle;
    }

    public GridlineStyle getGridlineStyle() {
        return gridlineStyle;
    }

    public TitleStyle getTitleStyle() {
        return titleStyle;
    }
}
