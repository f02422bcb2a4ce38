/*
 * Turns touches on a RecyclerView into item clicks. Each intercepted event goes to a
 * GestureDetector driven by WeekGestureListener. When the detector reports the gesture while a
 * child lies under the finger, the listener gets that child and its adapter position.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    GestureDetector gestureDetector;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener ) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context,new WeekGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit order, events over empty space, or while there is no
        // listener, never reach the gesture detector.
        if(childView!=null && listener!=null&& gestureDetector.onTouchEvent(e)){
            listener.onItemClick(childView,rv.getChildAdapterPosition(childView));
        }
        // Returning false lets the RecyclerView keep handling scrolls and touches on its children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
