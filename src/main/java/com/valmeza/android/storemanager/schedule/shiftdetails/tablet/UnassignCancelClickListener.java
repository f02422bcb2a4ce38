/*
 * Sends a tap on the unassign screen to the fragment's cancel handler. The tap is debounced by the
 * base class, and the binder and fragment are fixed at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnassignCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsUnassignFragment$$ViewBinder binder;

    final RSMShiftDetailsUnassignFragment fragment;

    UnassignCancelClickListener(RSMShiftDetailsUnassignFragment$$ViewBinder rsmShiftDetailsUnassignFragment$$ViewBinder,
                                RSMShiftDetailsUnassignFragment rsmShiftDetailsUnassignFragment) {
        binder = rsmShiftDetailsUnassignFragment$$ViewBinder;
        fragment = rsmShiftDetailsUnassignFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, and only the captured fragment receives the call.
        fragment.onCancelClick();
    }
}
