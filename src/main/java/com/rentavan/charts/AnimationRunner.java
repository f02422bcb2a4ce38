/*
 * Drives an Animation in real time on the main thread's Handler. start back-dates startTime,
 * notifies runner listeners and then the animation, and runs update at once. Each update divides
 * elapsed uptime by duration, pushes the result to the animation as progress, and reposts itself
 * until elapsed time passes the duration, when it sends the terminated-with-progress-one notice
 * and then onAnimationEnd. cancel drops the pending update and reports onAnimationCancel only
 * while running. The running flag gates update, so a task that still runs after cancel or finish
 * does nothing.
 */
package com.rentavan.charts;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AnimationRunner<T> {
    private final Animation<T> animation;
    private final long duration;
    private long lastUpdateTime;
    @Deprecated
    private final boolean reverse;
    private long startTime;
    private final Runnable updateTask;
    private final List<Listener<T>> listeners = new ArrayList();
    private boolean running = false;
    /**
     * Bound to the main looper, so every reposted update runs on the main thread; the first update
     * runs on whichever thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AnimationRunner(@NonNull Animation<T> animation, long durationMillis) {
        this(animation, durationMillis, Clamper.DEFAULT, false);
    }

    public void addListener(@NonNull Listener<T> listener) {
        if (listener != null) {
            this.listeners.add(listener);
            return;
        }
        throw new IllegalArgumentException("Listener must not be null.");
    }

    public void cancel() {
        this.handler.removeCallbacks(this.updateTask);
        if (this.running) {
            this.running = false;
            for (Listener<T> listener : this.listeners) {
                listener.onAnimationCancel(this.animation);
            }
        }
    }

    @NonNull
    public Animation<T> getAnimation() {
        return this.animation;
    }

    boolean isFinished() {
        return this.lastUpdateTime - this.startTime > this.duration;
    }

    public void removeListener(Listener<T> listener) {
        this.listeners.remove(listener);
    }

    public void start() {
        // Back-dating by 17 ms gives the first update a nonzero elapsed time: with a 1000 ms
        // duration its progress is about 17 / 1000 = 0.017.
        this.startTime = SystemClock.uptimeMillis() - 17;
        for (Listener<T> listener : this.listeners) {
            listener.onAnimationStart(this.animation);
        }
        this.animation.notifyInitiated();
        this.running = true;
        update();
    }

    void update() {
        if (!this.running) {
            return;
        }
        this.lastUpdateTime = SystemClock.uptimeMillis();
        long durationMillis = this.duration;
        float f = 1.0f;
        // A zero duration yields progress 1 at once, and because elapsed is at least 17 ms,
        // isFinished holds on the first update.
        if (durationMillis != 0) {
            f = ((float) (this.lastUpdateTime - this.startTime)) / ((float) durationMillis);
        }
        this.animation.setProgress(this.reverse ? 1.0f - f : f);
        // The test is strict, so when elapsed equals the duration exactly, one more frame is
        // posted; that frame's progress can exceed 1, for example 1001 / 1000, before Animation
        // clamps it.
        if (isFinished()) {
            this.running = false;
            this.animation.notifyTerminatedWithProgressOne();
            for (Listener<T> listener : this.listeners) {
                listener.onAnimationEnd(this.animation);
            }
            return;
        }
        this.handler.post(this.updateTask);
    }

    public interface Listener<T> {
        void onAnimationCancel(Animation<T> animation);

        void onAnimationEnd(Animation<T> animation);

        void onAnimationStart(Animation<T> animation);
    }

    @Deprecated
    AnimationRunner(@NonNull Animation<T> animation, float f, boolean reverse) {
        // Converts seconds to milliseconds, truncating the fraction: 1.5 becomes 1500.
        this(animation, (long) (f * 1000.0f), Clamper.DEFAULT, reverse);
    }

    AnimationRunner(@NonNull Animation<T> animation, long durationMillis, Clamper clamper, boolean reverse) {
        this.updateTask = new Runnable() {
            @Override
            public void run() {
                AnimationRunner.this.update();
            }
        };
        if (animation != null) {
            this.animation = animation;
            this.duration = clamper.clamp(durationMillis, 0L, Long.MAX_VALUE);
            this.reverse = reverse;
            return;
        }
        throw new IllegalArgumentException("Animation cannot be null.");
    }
}
