// Stand-in for the charting API's pie and donut series base: holds its data, styles and geometry settings given; draws nothing.
package com.rentavan.charts;

public abstract class PieDonutSeries<T extends PieDonutSeriesStyle> extends Series<T> {
    public enum RadialEffect {
        FLAT,
        ROUNDED
    }

    public enum DrawDirection {
        CLOCKWISE
    }

    private final T selectedStyle;
    private DrawDirection drawDirection;
    private float outerRadius;
    private float rotation;

    protected PieDonutSeries(T style, T selectedStyle) {
        super(style);
        this.selectedStyle = selectedStyle;
    }

    /**
     * The style of a selected slice, a separate object from getStyle().
     */
    public T getSelectedStyle() {
        return selectedStyle;
    }

    public void setDrawDirection(DrawDirection drawDirection) {
        this.drawDirection = drawDirection;
    }

    public void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
    }

    /**
     * The series' rotation; nothing turns it in this stand-in, so it stays 0.
     */
    public float getRotation() {
        return rotation;
    }
}
