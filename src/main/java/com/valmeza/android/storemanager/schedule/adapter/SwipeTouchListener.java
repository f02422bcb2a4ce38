/*
 * Watches touches on the list while a row is swiped open and decides whether they belong to that
 * row. Down, move or up events inside the row's vertical band go to the helper's gestureDetector,
 * which passes confirmed taps to SwipeGestureListener; the same events outside the band close the
 * row by queuing it for refresh and clearing previousPosition.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SwipeTouchListener implements View.OnTouchListener {

    final RSMRecyclerItemSwipeHelper helper;


    SwipeTouchListener(RSMRecyclerItemSwipeHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A negative previousPosition means no row is open, so the touch passes through unchanged.
        if (helper.previousPosition < 0)
            return false;

        Point point = new Point((int) event.getRawX(), (int) event.getRawY());
        RecyclerView.ViewHolder swipedViewHolder = helper.recyclerView.findViewHolderForAdapterPosition(helper.previousPosition);
        Rect rect = new Rect();
        // If the swiped holder is off screen, rect stays all zero, the band test fails and the row
        // is closed.
        if (swipedViewHolder != null)
            swipedViewHolder.itemView.getGlobalVisibleRect(rect);

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Only y is compared, using raw screen coordinates against the global rect; for a row
            // spanning 400 to 520, a touch at y 450 is kept at any x.
            if (rect.top < point.y && rect.bottom > point.y) {
                helper.gestureDetector.onTouchEvent(event);
            } else {
                helper.pendingRefreshPositions.add(helper.previousPosition);
                helper.previousPosition = -1;
                helper.notifyPendingChanges();
            }
        }
        // Returns false so the RecyclerView still handles the event itself, for example to scroll.
        return false;
    }

}
