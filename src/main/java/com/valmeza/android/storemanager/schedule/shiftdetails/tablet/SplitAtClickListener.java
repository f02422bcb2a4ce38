/*
 * Sends a tap on the split screen to the fragment's split-at handler. The tap is debounced by the
 * base class, and the binder and fragment are fixed at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplitAtClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    SplitAtClickListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so the fragment must track the split point on its own.
        fragment.onSplitAtClick();
    }
}
