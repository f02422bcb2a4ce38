/*
 * Dialog click listener that keeps a reference to the assignment fragment. Its onClick receives
 * the dialog and the clicked item index and takes no action with them.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.content.DialogInterface;

class AssignmentDialogClickListener implements DialogInterface.OnClickListener {
    final RSMStoreFixedShiftsAssignmentFragment fragment;

    AssignmentDialogClickListener(RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
    }
}
