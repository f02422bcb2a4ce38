/*
 * Sends a click to the staff group fragment's onViewClicked, with Butter Knife's
 * DebouncingOnClickListener dropping repeat clicks until it re-enables itself.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupSelectClickListener extends DebouncingOnClickListener {
    final RSMRosterStaffGroupFragment$$ViewBinder viewBinder;
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupSelectClickListener(RSMRosterStaffGroupFragment$$ViewBinder viewBinder, RSMRosterStaffGroupFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so one fragment method can serve several bound views.
        this.fragment.onViewClicked(view);
    }
}
