/*
 * Routes a confirmed single tap on a swiped row to the helper's underlay buttons.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RSMRecyclerItemSwipeHelper helper;


    SwipeGestureListener(RSMRecyclerItemSwipeHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Each button tests the tap coordinates, and the first one that claims the tap ends the
        // loop, so overlapping buttons never both fire.
        for (RSMRecyclerItemSwipeHelper.UnderlayButton button : helper.underlayButtons) {
            if (button.onClick(e.getX(), e.getY())) {
                break;
            }
        }

        // Returns true, marking the tap as consumed whether or not any button was hit.
        return true;
    }

}
