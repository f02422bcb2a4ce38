/*
 * Holds one animation's progress and turns it into a value of type T: getAnimatedValue passes
 * progress through the curve's proportionAtProgress and hands that proportion to the evaluator.
 * setProgress passes each new progress through a Clamper with bounds 0 and 1 and then tells every
 * listener. The initiated and terminated notices fire only when a driver such as AnimationRunner
 * calls them. Duration is stored and returned but is not used when computing progress or values.
 */
package com.rentavan.charts;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Animation<T> {
    private final Clamper clamper;
    private final AnimationCurve curve;
    @Deprecated
    private float duration;
    final Evaluator<T> evaluator;
    private final List<Listener<T>> listeners = new ArrayList();
    /**
     * Starts at 0, so getAnimatedValue called before any setProgress evaluates the curve at
     * progress 0.
     */
    private float progress = 0.0f;

    public interface Listener<T> {
        void onInitiated(Animation<T> animation);

        void onProgressChanged(Animation<T> animation);

        void onTerminatedWithProgressOne(Animation<T> animation);

        void onTerminatedWithProgressZero(Animation<T> animation);
    }

    Animation(AnimationCurve animationCurve, Evaluator<T> evaluator, Clamper clamper) {
        this.clamper = clamper;
        this.curve = animationCurve;
        this.evaluator = evaluator;
    }

    public Animation(@NonNull AnimationCurve animationCurve, @NonNull Evaluator<T> evaluator) {
        this(animationCurve, evaluator, Clamper.DEFAULT);
    }

    public void addListener(@NonNull Listener<T> listener) {
        if (listener != null) {
            this.listeners.add(listener);
            return;
        }
        throw new IllegalArgumentException("Listener must not be null");
    }

    public T getAnimatedValue() {
        return this.evaluator.evaluate(this.curve.proportionAtProgress(this.progress));
    }

    @Deprecated
    public float getDuration() {
        return this.duration;
    }

    public float getProgress() {
        return this.progress;
    }

    public void notifyInitiated() {
        for (Listener<T> listener : this.listeners) {
            listener.onInitiated(this);
        }
    }

    public void notifyTerminatedWithProgressOne() {
        for (Listener<T> listener : this.listeners) {
            listener.onTerminatedWithProgressOne(this);
        }
    }

    public void notifyTerminatedWithProgressZero() {
        for (Listener<T> listener : this.listeners) {
            listener.onTerminatedWithProgressZero(this);
        }
    }

    public void removeListener(Listener<T> listener) {
        this.listeners.remove(listener);
    }

    /**
     * Sets progress to 0 directly, bypassing the clamper, and notifies no listener.
     */
    void reset() {
        this.progress = 0.0f;
    }

    @Deprecated
    public void setDuration(float f) {
        this.duration = f;
    }

    public void setProgress(float f) {
        this.progress = this.clamper.clamp(f, 0.0f, 1.0f);
        // The loop walks the live list, so a listener that adds or removes listeners inside its
        // callback makes the iterator throw ConcurrentModificationException.
        for (Listener<T> listener : this.listeners) {
            listener.onProgressChanged(this);
        }
    }
}
