/*
 * Groups child animations and drives them together. setProgress hands the same progress to each
 * child and then applies it to the set itself, so the set's own listeners fire after every child
 * has moved. The deprecated duration is the largest child duration, 0 when the set is empty, and
 * setting it has no effect.
 */
package com.rentavan.charts;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet<T> extends Animation<T> {
    private Animation<? extends T>[] animationArray;
    private final List<Animation<? extends T>> animations;

    public AnimationSet() {
        super(new FlatAnimationCurve(), new AnimationSetEvaluator());
        this.animations = new ArrayList();
    }

    /**
     * Reuses the array when its length equals the list size, so toArray fills it in place rather
     * than allocating; any other size gets a new array.
     */
    private void ensureCapacity(int i) {
        Animation<? extends T>[] animationArr = this.animationArray;
        if (animationArr == null || animationArr.length != i) {
            this.animationArray = new Animation[i];
        }
    }

    public void add(@NonNull Animation<? extends T> animation) {
        if (animation != null) {
            this.animations.add(animation);
            return;
        }
        throw new IllegalArgumentException("Cannot add a null Animation.");
    }

    @Override
    @Deprecated
    public float getDuration() {
        int size = this.animations.size();
        ensureCapacity(size);
        Animation<? extends T>[] animationArr = (Animation[]) this.animations.toArray(this.animationArray);
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            f = Math.max(f, animationArr[i].getDuration());
        }
        return f;
    }

    public void remove(Animation<? extends T> animation) {
        this.animations.remove(animation);
    }

    @Override
    @Deprecated
    public void setDuration(float f) {
    }

    @Override
    public void setProgress(float f) {
        int size = this.animations.size();
        ensureCapacity(size);
        Animation<? extends T>[] animationArr = (Animation[]) this.animations.toArray(this.animationArray);
        // Children are updated in the order they were added.
        for (int i = 0; i < size; i++) {
            animationArr[i].setProgress(f);
        }
        super.setProgress(f);
    }

    public int size() {
        return this.animations.size();
    }
}
