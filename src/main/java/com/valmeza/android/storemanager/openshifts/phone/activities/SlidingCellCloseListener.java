/*
 * Fourth step of the tutorial chain. It reaches the cell view and the hand through two owner links
 * that lead back to HandWaitCompleteListener.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.commons.RSMTutorialHandler;

/**
 * Closes the demonstrated sliding cell, then waits before finishing the tutorial.
 */
class SlidingCellCloseListener
        implements RSMTutorialHandler.OnActionCompleteListener {
    final HideHandCompleteListener owner;

    SlidingCellCloseListener(HideHandCompleteListener owner) {
        this.owner = owner;
    }

    /**
     * The cast assumes the tutorial was started on an RUISlidingCell. Any other view throws
     * ClassCastException here, before the final wait is scheduled.
     */
    @Override
    public boolean onActionComplete() {
        ((RUISlidingCell) owner.owner.view).close();
        owner.owner.hand.wait(1000, new ReturnTrueCompleteListener(this));
        return false;
    }
}
