/*
 * Sends a tap on the copy screen to the fragment's Sunday handler. The tap is debounced by the
 * base class, and both references are set once at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySunClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyFragment$$ViewBinder binder;

    final RSMShiftDetailsCopyFragment fragment;

    CopySunClickListener(RSMShiftDetailsCopyFragment$$ViewBinder rsmShiftDetailsCopyFragment$$ViewBinder, RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        binder = rsmShiftDetailsCopyFragment$$ViewBinder;
        fragment = rsmShiftDetailsCopyFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, and only the captured fragment is called.
        fragment.onCopySunClick();
    }
}
