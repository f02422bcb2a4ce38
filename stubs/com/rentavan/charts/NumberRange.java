// Stand-in for the charting API's number range: the low and high ends of an axis range.
package com.rentavan.charts;

public class NumberRange {
    private final Double minimum;
    private final Double maximum;

    public NumberRange(Double minimum, Double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
