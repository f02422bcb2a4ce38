/*
 * Click listener built by RSMTimecardDetailsActionsFragment$$ViewBinder that forwards a click to
 * the fragment's onAddBreakClick. DebouncingOnClickListener ignores clicks arriving in quick
 * succession, so a burst of taps runs doClick once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBreakClickListener extends DebouncingOnClickListener {
    /**
     * Stored in the constructor alongside the fragment; doClick reads only the fragment.
     */
    final RSMTimecardDetailsActionsFragment$$ViewBinder binder;
    final RSMTimecardDetailsActionsFragment fragment;

    AddBreakClickListener(RSMTimecardDetailsActionsFragment$$ViewBinder rsmtimecarddetailsactionsfragment,RSMTimecardDetailsActionsFragment rsmtimecarddetailsactionsfragment1) {
        binder = rsmtimecarddetailsactionsfragment;
        fragment = rsmtimecarddetailsactionsfragment1;
    }

    public void doClick(View view) {
        fragment.onAddBreakClick();
    }
}
