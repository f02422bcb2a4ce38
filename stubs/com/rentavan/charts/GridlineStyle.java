// Stand-in for the charting API's gridline style: holds whether gridlines are shown.
package com.rentavan.charts;

public class GridlineStyle {
    private boolean gridlinesShown;

    public void setGridlinesShown(boolean gridlinesShown) {
        this.gridlinesShown = gridlinesShown;
    }
}
