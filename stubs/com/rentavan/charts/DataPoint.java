// Stand-in for the charting API's data point: one x, y pair as given.
package com.rentavan.charts;

public class DataPoint<Tx, Ty> {
    private final Tx x;
    private final Ty y;

    public DataPoint(Tx x, Ty y) {
        this.x = x;
        this.y = y;
    }

    public Ty getY() {
        return y;
    }
}
