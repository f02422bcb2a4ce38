/*
 * Sends a tap on the merge screen to the fragment's cancel handler. The binder and fragment are
 * kept in final fields set once by the constructor.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMergeFragment$$ViewBinder binder;

    final RSMShiftDetailsMergeFragment fragment;

    MergeCancelClickListener(RSMShiftDetailsMergeFragment$$ViewBinder rsmShiftDetailsMergeFragment$$ViewBinder, RSMShiftDetailsMergeFragment rsmShiftDetailsMergeFragment) {
        binder = rsmShiftDetailsMergeFragment$$ViewBinder;
        fragment = rsmShiftDetailsMergeFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class debounces before this runs, and the clicked view is not forwarded.
        fragment.onCancelBtnClick();
    }
}
