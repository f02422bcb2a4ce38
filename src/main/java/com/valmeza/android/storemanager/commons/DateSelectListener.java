/*
 * Runs as a show listener on a bottom sheet dialog: each time the dialog appears it first has the
 * owning sheet place its action buttons, then switches the dialog's sheet view to the expanded
 * state.
 */
package com.valmeza.android.storemanager.commons;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmeza.android.R;

/**
 * Opens the action sheet fully once it is shown, so every button is visible without dragging.
 */
class DateSelectListener implements DialogInterface.OnShowListener {

    /**
     * Sheet whose buttons are placed on every show of the dialog.
     */
    final RSMActionSheet sheet;

    DateSelectListener(RSMActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        sheet.placeActionButtons();
        // The cast needs the listener to be attached to a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        View bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // If the dialog has no design_bottom_sheet view, the buttons are still placed but the
        // sheet keeps its default state.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
