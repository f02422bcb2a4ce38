// Stand-in for the charting API's series animation: the two states and the alpha it gives a series.
package com.rentavan.charts;

class SeriesAnimation {
    private final float stateOne;
    private final float stateTwo;
    private final float alpha;

    SeriesAnimation(float stateOne, float stateTwo, float alpha) {
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.alpha = alpha;
    }

    float fM() {
        return stateOne;
    }

    float fN() {
        return stateTwo;
    }

    float fO() {
        return alpha;
    }
}
