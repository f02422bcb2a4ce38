/*
 * Ends the tutorial chain after the 1000 wait that SlidingCellCloseListener schedules. It returns
 * true, while every earlier step in the chain returns false.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.valmeza.android.storemanager.commons.RSMTutorialHandler;

/**
 * Last step of the tutorial animation.
 */
class ReturnTrueCompleteListener
        implements RSMTutorialHandler.OnActionCompleteListener {
    final SlidingCellCloseListener owner;

    ReturnTrueCompleteListener(SlidingCellCloseListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onActionComplete() {
        return true;
    }
}
