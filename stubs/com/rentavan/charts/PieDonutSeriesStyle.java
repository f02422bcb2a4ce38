// Stand-in for the charting API's pie and donut series style: holds the slice colours and label settings given.
package com.rentavan.charts;

/**
 * Each setter only stores its value in an unread field, so colours, crust, protrusion and label
 * settings change no slice here, unlike a real style.
 */
public abstract class PieDonutSeriesStyle extends SeriesStyle {
    private PieDonutSeries.RadialEffect radialEffect;
    private boolean crustShown;
    private boolean flavorShown;
    private int[] crustColors;
    private int[] flavorColors;
    private float crustThickness;
    private float protrusion;
    private float labelTextSize;
    private int labelTextColor;

    public void setRadialEffect(PieDonutSeries.RadialEffect radialEffect) {
        this.radialEffect = radialEffect;
    }

    public void setCrustShown(boolean crustShown) {
        this.crustShown = crustShown;
    }

    public void setFlavorShown(boolean flavorShown) {
        this.flavorShown = flavorShown;
    }

    public void setCrustColors(int[] crustColors) {
        this.crustColors = crustColors;
    }

    public void setFlavorColors(int[] flavorColors) {
        this.flavorColors = flavorColors;
    }

    public void setCrustThickness(float crustThickness) {
        this.crustThickness = crustThickness;
    }

    public void setProtrusion(float protrusion) {
        this.protrusion = protrusion;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }
}
