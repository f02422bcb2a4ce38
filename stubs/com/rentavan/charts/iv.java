// Stand-in for the charting API's value clamper used by its animations: keeps a value inside a range.
package com.rentavan.charts;

class iv {
    static final iv wa = new iv();

    /**
     * Keeps f inside [low, high].
     */
    float c(float f, float low, float high) {
        return Math.max(low, Math.min(high, f));
    }

    /**
     * Keeps value inside [low, high].
     */
    long a(long value, long low, long high) {
        return Math.max(low, Math.min(high, value));
    }
}
