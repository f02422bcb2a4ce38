/*
 * Sends a tap on the unassign screen to the fragment's unassign handler. The binder and fragment
 * are kept in final fields set once by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnassignClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsUnassignFragment$$ViewBinder binder;

    final RSMShiftDetailsUnassignFragment fragment;

    UnassignClickListener(RSMShiftDetailsUnassignFragment$$ViewBinder rsmShiftDetailsUnassignFragment$$ViewBinder,
                          RSMShiftDetailsUnassignFragment rsmShiftDetailsUnassignFragment) {
        binder = rsmShiftDetailsUnassignFragment$$ViewBinder;
        fragment = rsmShiftDetailsUnassignFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops quick repeated taps, so one tap makes one onUnAssignClick call.
        fragment.onUnAssignClick();
    }
}
