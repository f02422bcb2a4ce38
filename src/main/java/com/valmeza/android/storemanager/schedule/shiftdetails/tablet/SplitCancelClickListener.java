/*
 * Sends a tap on the split screen to the fragment's cancel handler. Both references are kept in
 * final fields set once by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplitCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    SplitCancelClickListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class filters quick repeated taps first, and the clicked view is not forwarded.
        fragment.onCancelClick();
    }
}
