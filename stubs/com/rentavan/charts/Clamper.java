// Stand-in for the charting API's value clamper used by its animations: keeps a value inside a range.
package com.rentavan.charts;

class Clamper {
    static final Clamper DEFAULT = new Clamper();

    /**
     * Keeps f inside [low, high].
     */
    float clamp(float f, float low, float high) {
        return Math.max(low, Math.min(high, f));
    }

    /**
     * Keeps value inside [low, high].
     */
    long clamp(long value, long low, long high) {
        return Math.max(low, Math.min(high, value));
    }
}
