/*
 * First step of the tutorial chain. Each step schedules the next one through a completion
 * listener, so the sequence runs: swipe, wait 1500, hide the hand, wait 2000, close the cell, wait
 * 1000, end.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMTutorialHandler;

/**
 * Shows the pointer hand swiping across the cell.
 */
class TutorialStartInstruction
        implements RSMTutorialHandler.TutorialInstructionInterface {
    final RSMOpenShiftAddActivityPhone activity;

    TutorialStartInstruction(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onTutorialStart(RSMTutorialHandler.PointerHand hand, View view) {
        hand.showHand();
        hand.setInstructionText(activity.getString(R.string.R_1000000001137));

        // The line runs from x 90 to x 30 at a constant 37, so the hand moves right to left.
        // HandWaitCompleteListener keeps the hand and the view for the later steps.
        hand.moveLine(90.0F, 37.0F, 30.0F, 37.0F, new HandWaitCompleteListener(this, hand, view));
    }
}
