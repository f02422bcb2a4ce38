/*
 * Starts the tutorial script through the shared instruction interface, after beginning a delayed
 * transition on animPanel so view changes the script makes are animated.
 */
package com.valmeza.android.storemanager.commons;

import android.transition.TransitionManager;

class TutorialStartRunnable implements Runnable {

  final RSMTutorialHandler handler;

  TutorialStartRunnable(RSMTutorialHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    TransitionManager.beginDelayedTransition(handler.animPanel);
    RSMTutorialHandler.tutorialInstructionInterface.onTutorialStart(handler.pointerHand, handler.contentView);
  }
}
