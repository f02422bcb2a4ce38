/*
 * Sends a tap on the shift copy screen to the fragment's cancel handler. The tap is debounced by
 * the base class, and both references are fixed at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyFragment$$ViewBinder binder;

    final RSMShiftDetailsCopyFragment fragment;

    CopyCancelClickListener(RSMShiftDetailsCopyFragment$$ViewBinder rsmShiftDetailsCopyFragment$$ViewBinder, RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        binder = rsmShiftDetailsCopyFragment$$ViewBinder;
        fragment = rsmShiftDetailsCopyFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is not used. The fragment captured in the constructor decides what
        // cancelling means.
        fragment.onCopyCancelBtnClick();
    }
}
