// Stand-in for the charting API's number axis: holds its default range, label format and longest label given.
package com.rentavan.charts;

import java.text.NumberFormat;

public class NumberAxis extends Axis<Double, Double> {
    private NumberRange defaultRange;
    private NumberFormat labelFormat;
    private String expectedLongestLabel;

    public void setDefaultRange(NumberRange defaultRange) {
        this.defaultRange = defaultRange;
    }

    public void setLabelFormat(NumberFormat labelFormat) {
        this.labelFormat = labelFormat;
    }

    public void setExpectedLongestLabel(String expectedLongestLabel) {
        this.expectedLongestLabel = expectedLongestLabel;
    }
}
