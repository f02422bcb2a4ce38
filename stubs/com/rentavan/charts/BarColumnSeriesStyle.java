// Stand-in for the charting API's bar and column series style: holds the colours and line settings given.
package com.rentavan.charts;

/**
 * Each setter only stores its value in an unread field, so colours, fill and lines change no bar
 * or column here, unlike a real style.
 */
public abstract class BarColumnSeriesStyle extends SeriesStyle {
    private int lineColor;
    private int lineColorBelowBaseline;
    private int areaColor;
    private int areaColorGradient;
    private int areaColorBelowBaseline;
    private int areaColorGradientBelowBaseline;
    private FillStyle fillStyle;
    private boolean lineShown;
    private float lineWidth;

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineColorBelowBaseline(int lineColorBelowBaseline) {
        this.lineColorBelowBaseline = lineColorBelowBaseline;
    }

    public void setAreaColor(int areaColor) {
        this.areaColor = areaColor;
    }

    public void setAreaColorGradient(int areaColorGradient) {
        this.areaColorGradient = areaColorGradient;
    }

    public void setAreaColorBelowBaseline(int areaColorBelowBaseline) {
        this.areaColorBelowBaseline = areaColorBelowBaseline;
    }

    public void setAreaColorGradientBelowBaseline(int areaColorGradientBelowBaseline) {
        this.areaColorGradientBelowBaseline = areaColorGradientBelowBaseline;
    }

    public void setFillStyle(FillStyle fillStyle) {
        this.fillStyle = fillStyle;
    }

    public void setLineShown(boolean lineShown) {
        this.lineShown = lineShown;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
