/*
 * Sends a tap on the copy screen to the fragment's select-employee handler. The binder and
 * fragment are held in final fields assigned by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySelectEmpClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyFragment$$ViewBinder binder;

    final RSMShiftDetailsCopyFragment fragment;

    CopySelectEmpClickListener(RSMShiftDetailsCopyFragment$$ViewBinder rsmShiftDetailsCopyFragment$$ViewBinder, RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        binder = rsmShiftDetailsCopyFragment$$ViewBinder;
        fragment = rsmShiftDetailsCopyFragment;
    }

    @Override
    public void doClick(View view) {
        // Unlike its sibling copy listeners, this one passes the clicked view on, so the handler
        // can tell which view was tapped.
        fragment.onSelectEmpClick(view);
    }
}
