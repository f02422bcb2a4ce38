/*
 * Sends a click to the staff group fragment's onPerformanceRatingTVClicked, with Butter Knife's
 * DebouncingOnClickListener dropping repeat clicks until it re-enables itself.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupPerformanceRatingClickListener extends DebouncingOnClickListener {
    final RSMRosterStaffGroupFragment$$ViewBinder viewBinder;
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupPerformanceRatingClickListener(RSMRosterStaffGroupFragment$$ViewBinder viewBinder, RSMRosterStaffGroupFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored here, so every view bound to this listener leads to the same
        // handler.
        this.fragment.onPerformanceRatingTVClicked();
    }
}
