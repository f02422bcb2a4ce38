/*
 * Second step of the tutorial animation. Once the swipe line ends, it waits 1500 on the pointer
 * hand and then passes control to HideHandCompleteListener. It keeps the hand and the view, and
 * the later steps reach them through their owner fields.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMTutorialHandler;

class HandWaitCompleteListener
        implements RSMTutorialHandler.OnActionCompleteListener {
    final TutorialStartInstruction outer;
    final RSMTutorialHandler.PointerHand hand;
    final View view;

    HandWaitCompleteListener(TutorialStartInstruction outer, RSMTutorialHandler.PointerHand hand, View view) {
        this.outer = outer;
        this.hand = hand;
        this.view = view;
    }

    @Override
    public boolean onActionComplete() {
        hand.wait(1500, new HideHandCompleteListener(this));
        return false;
    }
}
