/*
 * Runs one step of the tutorial hand's walk toward a target given as percentages of the screen,
 * where the target x is xPercent / 100 * screenSize.x. If the hand image is then exactly on the
 * target, it sends ACTION_UP to animPanel and may start the next tutorial instruction. Otherwise
 * it sends ACTION_MOVE and calls moveHand again with the same target and listener, so repeated
 * runs bring the hand in.
 */
package com.valmeza.android.storemanager.commons;

import android.view.MotionEvent;

import java.util.Calendar;

class HandMoveAnimator implements Runnable {
    final float touchX;
    final float touchY;
    final float xPercent;
    final float yPercent;
    final RSMTutorialHandler.OnActionCompleteListener listener;
    final RSMTutorialHandler handler;

    HandMoveAnimator(RSMTutorialHandler handler, float touchX, float xPercent, float touchY, float yPercent, RSMTutorialHandler.OnActionCompleteListener listener) {
        this.handler = handler;
        this.touchX = touchX;
        this.xPercent = xPercent;
        this.touchY = touchY;
        this.yPercent = yPercent;
        this.listener = listener;
    }

    /**
     * On each axis the direction comes from comparing the fixed touch point, not the hand's
     * current position, with the target. For example, with width 1000, xPercent 40 and touchX 700,
     * the target is 400 and the hand moves left; a hand at 420 is 20 away and lands on 400.
     */
    @Override
    public void run() {
        // Step the hand 30px towards the target, snapping onto it once it is close enough
        if (touchX > (this.xPercent / 100) * handler.screenSize.x) {
            if (Math.abs(handler.handImg.getX() - (xPercent / 100) * handler.screenSize.x) < 30.0f) {
                handler.handImg.setX((xPercent / 100) * (float) handler.screenSize.x);
            } else {
                handler.handImg.setX(handler.handImg.getX() - 30.0f);
            }
        }
        // When touchX equals the target, neither X branch runs, so the hand's X must already match
        // for the arrival check below to pass.
        if (touchX < (this.xPercent / 100) * handler.screenSize.x) {
            if (Math.abs(handler.handImg.getX() - (xPercent / 100) * handler.screenSize.x) < 30.0f) {
                handler.handImg.setX((xPercent / 100) * (float) handler.screenSize.x);
            } else {
                handler.handImg.setX(handler.handImg.getX() + 30.0f);
            }
        }

        if (touchY > (this.yPercent / 100) * handler.screenSize.y) {
            if (Math.abs(handler.handImg.getY() - (yPercent / 100) * handler.screenSize.y) < 30.0f) {
                handler.handImg.setY((yPercent / 100) * (float) handler.screenSize.y);
            } else {
                handler.handImg.setY(handler.handImg.getY() - 30.0f);
            }
        }
        if (touchY < (this.yPercent / 100) * handler.screenSize.y) {
            if (Math.abs(handler.handImg.getY() - (yPercent / 100) * handler.screenSize.y) < 30.0f) {
                handler.handImg.setY((yPercent / 100) * (float) handler.screenSize.y);
            } else {
                handler.handImg.setY(handler.handImg.getY() + 30.0f);
            }
        }

        // Exact float equality holds once the branches above have assigned the computed target
        // values themselves.
        if (handler.handImg.getX() == (xPercent / 100) * handler.screenSize.x && handler.handImg.getY() == (yPercent / 100) * handler.screenSize.y) {

            long downTime = Calendar.getInstance().getTimeInMillis();
            long eventTime = Calendar.getInstance().getTimeInMillis();
            // The event carries the original touch coordinates rather than the hand image's
            // position, with meta state 0.
            MotionEvent motionEvent = MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_UP,
                    touchX,
                    touchY,
                    0
            );
            handler.animPanel.dispatchTouchEvent(motionEvent);

            // onActionComplete always runs first; the next instruction starts only if it returns
            // true and the tutorial is still active.
            if (listener.onActionComplete() && RSMTutorialHandler.isActive) {
                RSMTutorialHandler.tutorialInstructionInterface.onTutorialStart(handler.pointerHand, handler.contentView);
            }

        } else {
            handler.moveHand(xPercent, yPercent, listener);
            long downTime = Calendar.getInstance().getTimeInMillis();
            long eventTime = Calendar.getInstance().getTimeInMillis();
            MotionEvent motionEvent = MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_MOVE,
                    touchX,
                    touchY,
                    0
            );
            handler.animPanel.dispatchTouchEvent(motionEvent);
        }
    }
}
