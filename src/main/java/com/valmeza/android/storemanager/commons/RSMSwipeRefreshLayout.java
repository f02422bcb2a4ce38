/*
 * Keeps sideways drags away from the pull-to-refresh gesture. On touch-down it records the X
 * position. On a move whose horizontal distance from that point exceeds the system touch slop, it
 * declines to intercept, so the child view keeps the gesture. All other events go to
 * SwipeRefreshLayout's normal handling.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RSMSwipeRefreshLayout extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float touchDownX;

    public RSMSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Masking removes the pointer-index bits, so multi-touch variants are reduced to their
        // base action.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = MotionEvent.obtain(ev).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 24 px and a press at x=100, a move to x=130 is 30 px
                // away. That exceeds 24, so the event is passed on to the child uncaught.
                if (Math.abs(ev.getX() - touchDownX) > mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
