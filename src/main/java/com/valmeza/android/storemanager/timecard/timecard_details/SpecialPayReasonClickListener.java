/*
 * Passes the clicked view to selectAddSpecialPayReason on the special pay delete fragment; the
 * debouncing base accepts one click and ignores further ones until its posted re-enable runs on
 * the main thread.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPayReasonClickListener extends DebouncingOnClickListener {
    final RSMSpecialPayDetailsDeleteFragment$$ViewBinder binder;
    final RSMSpecialPayDetailsDeleteFragment fragment;

    SpecialPayReasonClickListener(RSMSpecialPayDetailsDeleteFragment$$ViewBinder binder, RSMSpecialPayDetailsDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectAddSpecialPayReason(view);
    }
}
