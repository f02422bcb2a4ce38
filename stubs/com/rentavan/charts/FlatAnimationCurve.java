// Stand-in for the charting API's flat animation curve: the proportion stays at 1 whatever the progress.
package com.rentavan.charts;

class FlatAnimationCurve extends AnimationCurve {
    @Override
    public float proportionAtProgress(float f) {
        return 1.0f;
    }

    @Override
    @Deprecated
    public float valueAtTime(float f) {
        return proportionAtProgress(f);
    }
}
