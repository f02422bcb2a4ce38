/*
 * Sends a tap on the copy screen to the fragment's Saturday handler. Both references are kept in
 * final fields set once by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySatClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyFragment$$ViewBinder binder;

    final RSMShiftDetailsCopyFragment fragment;

    CopySatClickListener(RSMShiftDetailsCopyFragment$$ViewBinder rsmShiftDetailsCopyFragment$$ViewBinder, RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        binder = rsmShiftDetailsCopyFragment$$ViewBinder;
        fragment = rsmShiftDetailsCopyFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class filters quick repeated taps before this runs, so one tap makes one
        // onCopySatClick call.
        fragment.onCopySatClick();
    }
}
