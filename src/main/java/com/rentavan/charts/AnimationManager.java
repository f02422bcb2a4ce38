/*
 * Loads the native library when the class is first used and pushes each series' animation state
 * into native code through setCurrentState.
 */
package com.rentavan.charts;

class AnimationManager {
    private final long nativeHandle = 0;

    static {
        System.loadLibrary("shinobicharts-android");
    }

    private native void setCurrentState(float stateOne, float stateTwo, float alpha, double valueOne, double valueTwo);

    @Deprecated
    private void applyAnimation(SeriesAnimation seriesAnimation, Series<?> series) {
        setCurrentState(seriesAnimation.fM(), seriesAnimation.fN(), seriesAnimation.fO(), series.fD(), series.fE());
    }

    void update(Series<?> series) {
        // When qB is non-null it supplies the first three values; otherwise the series' own qE, qF
        // and alpha are sent.
        SeriesAnimation seriesAnimation = series.qB;
        if (seriesAnimation != null) {
            applyAnimation(seriesAnimation, series);
        } else {
            setCurrentState(series.qE, series.qF, series.alpha, series.fD(), series.fE());
        }
    }
}
