/*
 * Routes a click, filtered by ButterKnife's debouncing click listener, to the special pay details
 * edit fragment's selectAddSpecialPayReason, passing the clicked view.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPayReasonClickListener2 extends DebouncingOnClickListener {
    final RSMSpecialPayDetailsEditFragment$$ViewBinder binder;
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayReasonClickListener2(RSMSpecialPayDetailsEditFragment$$ViewBinder binder, RSMSpecialPayDetailsEditFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the debouncing base class lets through, so rapid repeated taps are
        // dropped before reaching the fragment.
        fragment.selectAddSpecialPayReason(view);
    }
}
