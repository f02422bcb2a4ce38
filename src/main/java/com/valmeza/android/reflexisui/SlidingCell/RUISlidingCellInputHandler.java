/*
 * A transparent view over the cell that turns touches into calls on a SwipeCellInterface and
 * passes quick taps through to the main view beneath it. ACTION_DOWN records the x position and
 * the time. Movement beyond 10 px reports slides measured from that point, and ACTION_UP either
 * replays a tap or reports a release. The listener and the main view must be set before any touch
 * arrives.
 */
package com.valmeza.android.reflexisui.SlidingCell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Calendar;

public class RUISlidingCellInputHandler extends View {
    public RUISlidingCellInputHandler(Context context) {
        super(context);
    }

    private View mainView;
    private int touchX;

    long touchTime;
    boolean isMoving;

    public interface SwipeCellInterface {
        public void onSlide(int offset);

        public void onSlideRelease(int offset);

        public void onContentTouch();

        public void onSlideStart();

        public int getOffset();
    }

    private SwipeCellInterface mListener;

    public void setOnSlideListener(SwipeCellInterface activity) {
        mListener = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            touchX = (int) event.getX();
            touchTime = Calendar.getInstance().getTimeInMillis();
            isMoving = false;
            // Returning true on ACTION_DOWN makes this view receive the rest of the gesture.
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Once moving, every later move is reported, even one back within 10 px, and
            // onSlideStart fires on each of them.
            if (Math.abs(touchX - event.getX()) > 10 || isMoving) {
                mListener.onSlide((int) event.getX() - touchX);
                isMoving = true;
                mListener.onSlideStart();
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // A tap is under 250 ms with no slide. The offset is read before onContentTouch,
            // because closing the open cell sets it back to 0. The replayed events are shifted by
            // it, so with the cell open by 300, a tap at x 50 reaches the main view at 350.
            if (Calendar.getInstance().getTimeInMillis() - touchTime < 250 && !isMoving) {


                int offset = mListener.getOffset();

                mListener.onContentTouch();
                MotionEvent motionEventDown = MotionEvent.obtain(touchTime, touchTime + 100, MotionEvent.ACTION_DOWN, event.getX() + offset, event.getY(), 0);
                mainView.dispatchTouchEvent(motionEventDown);
                MotionEvent motionEventUp = MotionEvent.obtain(touchTime + 100, touchTime + 200, MotionEvent.ACTION_UP, event.getX() + offset, event.getY(), 0);
                mainView.dispatchTouchEvent(motionEventUp);

                performClick();
            } else {
                mListener.onSlideRelease((int) event.getX() - touchX);
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture is handled like a release at the last x position.
            mListener.onSlideRelease((int) event.getX() - touchX);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setMainView(View mainView) {
        this.mainView = mainView;
    }

    public RUISlidingCellInputHandler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
