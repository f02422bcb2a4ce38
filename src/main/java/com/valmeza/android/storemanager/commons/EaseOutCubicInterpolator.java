/*
 * Eases out cubically, f(t) = (t-1)^3 + 1; for example, t = 0.5 gives 0.875.
 */
package com.valmeza.android.storemanager.commons;

import android.view.animation.Interpolator;

final class EaseOutCubicInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        input -= 1;
        return (input * input * input) + 1;
    }
}
