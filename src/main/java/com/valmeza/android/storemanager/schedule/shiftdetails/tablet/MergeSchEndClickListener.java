/*
 * Sends a tap on the merge screen to the fragment's schedule-end handler. The tap is debounced by
 * the base class, and both references are set once at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeSchEndClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMergeFragment$$ViewBinder binder;

    final RSMShiftDetailsMergeFragment fragment;

    MergeSchEndClickListener(RSMShiftDetailsMergeFragment$$ViewBinder rsmShiftDetailsMergeFragment$$ViewBinder, RSMShiftDetailsMergeFragment rsmShiftDetailsMergeFragment) {
        binder = rsmShiftDetailsMergeFragment$$ViewBinder;
        fragment = rsmShiftDetailsMergeFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is discarded, and only the captured fragment is called.
        fragment.onSchEndClick();
    }
}
