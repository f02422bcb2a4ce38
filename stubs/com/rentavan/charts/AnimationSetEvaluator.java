// Stand-in for the charting API's evaluator of an animation set: a set has no value of its own.
package com.rentavan.charts;

class AnimationSetEvaluator<T> implements Evaluator<T> {
    /**
     * Always null: a set only passes its progress on to its children, which carry the values.
     */
    @Override
    public T evaluate(float proportion) {
        return null;
    }
}
