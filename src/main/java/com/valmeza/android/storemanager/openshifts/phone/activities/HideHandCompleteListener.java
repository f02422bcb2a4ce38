/*
 * Third step of the tutorial animation. It hides the pointer hand and then waits 2000 before
 * SlidingCellCloseListener runs, reaching the hand through the HandWaitCompleteListener that
 * created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.valmeza.android.storemanager.commons.RSMTutorialHandler;

class HideHandCompleteListener
        implements RSMTutorialHandler.OnActionCompleteListener {
    final HandWaitCompleteListener owner;

    HideHandCompleteListener(HandWaitCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onActionComplete() {
        this.owner.hand.hideHand();
        this.owner.hand.wait(2000, new SlidingCellCloseListener(this));
        return false;
    }
}
