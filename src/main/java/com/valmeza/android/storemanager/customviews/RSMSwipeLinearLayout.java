/*
 * LinearLayout that takes over a touch sequence once it turns into a mostly horizontal drag, and
 * reports left or right flings to a registered OnSwipeListener. onInterceptTouchEvent records the
 * down point and claims the events on a move that passes the touch slop sideways and goes farther
 * sideways than down. After that, onTouchEvent feeds the events to a GestureDetector whose
 * listener checks fling distance and speed against the recorded down point.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class RSMSwipeLinearLayout extends LinearLayout {

    private int downX, downY;
    private GestureDetector gestureDetector;

    public interface OnSwipeListener {
        void onSwipeLeft();

        void onSwipeRight();
    }

    private OnSwipeListener swipeListener;

    public RSMSwipeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        // The down point is kept in fields because later moves and the fling check in
        // SwipeGestureListener both measure from it.
        if (action == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        }

        final int touchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();

        int moveX = (int) event.getX();
        int moveY = (int) event.getY();
        int xDiff = Math.abs(moveX - downX);
        int yDiff = Math.abs(moveY - downY);

        // With a slop of 16 px, a move 30 px sideways and 10 px down is intercepted, while 30 px
        // sideways and 40 px down is left to the children.
        if (action == MotionEvent.ACTION_MOVE
                && (xDiff > touchSlop && xDiff > yDiff)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events reach this method after interception or when no child handles them, and the
        // detector's result is returned as the handled flag.
        return gestureDetector.onTouchEvent(event);
    }

    private class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Travel is measured from the recorded downX, not from e1. Left needs more than 100 px
            // of leftward travel and right more than 100 px of rightward travel; a shorter fling is
            // neither. Both need horizontal speed above 1000 px/s and a listener.
            if (downX - e2.getX() > 100 && Math.abs(velocityX) > 1000 && swipeListener != null) {
                swipeListener.onSwipeLeft();
                return true;
            } else if (e2.getX() - downX > 100 && Math.abs(velocityX) > 1000 && swipeListener != null) {
                swipeListener.onSwipeRight();
                return true;
            }
            return false;
        }
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }
}
