/*
 * Maps animation progress to an output proportion: subclasses supply proportionAtProgress, and
 * reverse wraps any curve in a mirrored one.
 */
package com.rentavan.charts;

public abstract class AnimationCurve {
    static final float dampedFactor = (float) Math.sqrt(0.75d);
    static final float phaseOffset = (float) Math.atan(dampedFactor / 0.5f);

    protected AnimationCurve() {
    }

    /**
     * Gives a decaying sine step. With dampedFactor near 0.866 and phaseOffset = atan(1.732) =
     * pi/3, f = 0 gives 1 - (1/0.866) * 0.866 = 0, and the exp term shrinks as f grows.
     */
    final float dampedOscillation(float f) {
        return 1.0f - ((1.0f / dampedFactor) * ((float) Math.exp((-4.8368f) * f)) * ((float) Math.sin((9.6736f * dampedFactor * f) + phaseOffset)));
    }

    public abstract float proportionAtProgress(float f);

    public AnimationCurve reverse() {
        return new ReversedAnimationCurve(this);
    }

    @Deprecated
    public abstract float valueAtTime(float f);

    private static class ReversedAnimationCurve extends AnimationCurve {
        private final AnimationCurve base;

        ReversedAnimationCurve(AnimationCurve animationCurve) {
            this.base = animationCurve;
        }

        @Override
        public float proportionAtProgress(float f) {
            // Mirrors the base through its midpoint: f = 0.25 returns 1 minus the base at 0.75.
            return 1.0f - this.base.proportionAtProgress(1.0f - f);
        }

        @Override
        public float valueAtTime(float f) {
            return proportionAtProgress(f);
        }
    }
}
