/*
 * Drives the tutorial's pointer hand on the handler's views: it sets the instruction text, places
 * the hand and fakes a touch at a start point before moving it to an end point, waits, and shows
 * or hides the hand with a transition. Positions are percentages of handler.screenSize, and each
 * wait ends by running TutorialActionCompleteRunnable.
 */
package com.valmeza.android.storemanager.commons;

import android.os.Handler;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class TutorialPointerHandImpl implements RSMTutorialHandler.PointerHand {

  final RSMTutorialHandler handler;

  TutorialPointerHandImpl(RSMTutorialHandler handler) {
    this.handler = handler;
  }

  @Override
  public void setInstructionText(CharSequence text) {
    handler.instructionPanel.setText(text);
  }

  @Override
  public void moveLine(float beginPercentX, float beginPercentY, float endPercentX, float endPercentY,
                       RSMTutorialHandler.OnActionCompleteListener onActionCompleteListener) {
    // Percent becomes pixels: on a screen 1080 pixels wide, beginPercentX 50 places the hand at x
    // 540.
    handler.handImg.setX(handler.screenSize.x * (beginPercentX / 100));
    handler.handImg.setY(handler.screenSize.y * (beginPercentY / 100));
    // Action 0 is ACTION_DOWN, so animPanel receives a press at the hand's start point, with equal
    // down and event times.
    MotionEvent event = MotionEvent.obtain(Calendar.getInstance().getTimeInMillis(),
        Calendar.getInstance().getTimeInMillis(), 0,
        handler.screenSize.x * (beginPercentX / 100),
        handler.screenSize.y * (beginPercentY / 100),
        0);
    handler.animPanel.dispatchTouchEvent(event);
    // The listener is passed on to moveHand; this method does not call it itself.
    handler.moveHand(endPercentX, endPercentY, onActionCompleteListener);
  }

  @Override
  public void wait(int time, RSMTutorialHandler.OnActionCompleteListener onActionCompleteListener) {
    // new Handler() binds to the calling thread's looper, so this must run on a thread that has
    // one; time is in milliseconds.
    Handler delayHandler = new Handler();
    delayHandler.postDelayed(new TutorialActionCompleteRunnable(this, onActionCompleteListener), time);
  }

  @Override
  public void showHand() {
    // The transition must begin before the visibility change, so the change is captured and
    // animated.
    TransitionManager.beginDelayedTransition(handler.animPanel);
    handler.handImg.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideHand() {
    TransitionManager.beginDelayedTransition(handler.animPanel);
    handler.handImg.setVisibility(View.GONE);
  }

}
