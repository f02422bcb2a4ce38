// Stand-in for the charting API's stacking token: series that share one token stack their values.
package com.rentavan.charts;

public class StackingToken {
    private StackingToken() {
    }

    /**
     * Each call gives a new token, shared by no series yet.
     */
    public static StackingToken newCumulativeStackingToken() {
        return new StackingToken();
    }
}
