/*
 * Sends a tap on the merge screen to the fragment's open-end handler. The tap is debounced, and
 * both references are fixed when the listener is built.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeOpenEndClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMergeFragment$$ViewBinder binder;

    final RSMShiftDetailsMergeFragment fragment;

    MergeOpenEndClickListener(RSMShiftDetailsMergeFragment$$ViewBinder rsmShiftDetailsMergeFragment$$ViewBinder, RSMShiftDetailsMergeFragment rsmShiftDetailsMergeFragment) {
        binder = rsmShiftDetailsMergeFragment$$ViewBinder;
        fragment = rsmShiftDetailsMergeFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so any view bound to this listener triggers the same
        // handler.
        fragment.onOpenEndClick();
    }
}
