/*
 * Runs when a tutorial wait ends: the step's listener is asked whether to go on, and if it returns
 * true while the tutorial is active, the tutorial script starts again with the same pointer hand
 * and content view.
 */
package com.valmeza.android.storemanager.commons;

class TutorialActionCompleteRunnable implements Runnable {

  final TutorialPointerHandImpl hand;
  final RSMTutorialHandler.OnActionCompleteListener listener;

  TutorialActionCompleteRunnable(
      TutorialPointerHandImpl hand,
      RSMTutorialHandler.OnActionCompleteListener onActionCompleteListener) {
    this.hand = hand;
    this.listener = onActionCompleteListener;
  }

  @Override public void run() {
    // onActionComplete is always called first, so its side effects happen even when the tutorial
    // is no longer active.
    if (listener.onActionComplete() && RSMTutorialHandler.isActive) RSMTutorialHandler.tutorialInstructionInterface.onTutorialStart(hand.handler.pointerHand, hand.handler.contentView);
  }
}
