// Stand-in for the charting API's legend: holds its placement, row size and visibility given; draws nothing.
package com.rentavan.charts;

import android.view.View;

public class Legend {
    public enum Placement {
        INSIDE_PLOT_AREA
    }

    private Placement placement;
    private int maxSeriesPerRow;
    private int visibility = View.VISIBLE;

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public void setMaxSeriesPerRow(int maxSeriesPerRow) {
        this.maxSeriesPerRow = maxSeriesPerRow;
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
