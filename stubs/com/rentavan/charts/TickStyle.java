// Stand-in for the charting API's tick style: holds the tick and label settings given.
package com.rentavan.charts;

/**
 * Only stores the settings given; nothing in this stub reads them back or draws ticks.
 */
public class TickStyle {
    private boolean labelsShown;
    private boolean majorTicksShown;
    private boolean minorTicksShown;
    private int lineColor;
    private int labelColor;
    private float labelTextSize;

    public void setLabelsShown(boolean labelsShown) {
        this.labelsShown = labelsShown;
    }

    public void setMajorTicksShown(boolean majorTicksShown) {
        this.majorTicksShown = majorTicksShown;
    }

    public void setMinorTicksShown(boolean minorTicksShown) {
        this.minorTicksShown = minorTicksShown;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }
}
