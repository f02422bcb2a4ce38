/*
 * Gesture listener that claims every single tap-up by returning true; all other gestures keep the
 * SimpleOnGestureListener defaults.
 */
package com.valmeza.android.storemanager.commons;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WeekGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemClickListener listener;
    WeekGestureListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
