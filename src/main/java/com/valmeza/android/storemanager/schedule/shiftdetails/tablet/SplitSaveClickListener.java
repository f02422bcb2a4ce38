/*
 * Sends a tap on the split screen to the fragment's save handler. The binder and fragment are held
 * in final fields assigned by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplitSaveClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    SplitSaveClickListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
    }

    @Override
    public void doClick(View view) {
        // The tap is debounced before this runs, and onSaveClick gets no view.
        fragment.onSaveClick();
    }
}
