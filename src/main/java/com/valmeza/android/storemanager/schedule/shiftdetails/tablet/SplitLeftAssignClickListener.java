/*
 * Sends a tap on the split screen's left-assign field to the fragment. The tap is debounced by the
 * base class, and the binder and fragment are set once at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplitLeftAssignClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    SplitLeftAssignClickListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so the handler can work with the exact field that was tapped.
        fragment.onEtLeftAssignClick(view);
    }
}
