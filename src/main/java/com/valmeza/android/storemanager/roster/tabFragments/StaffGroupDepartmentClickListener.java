/*
 * Sends a click to the staff group fragment's onDepartmentTVClicked, with Butter Knife's
 * DebouncingOnClickListener dropping repeat clicks until it re-enables itself.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupDepartmentClickListener extends DebouncingOnClickListener {
    final RSMRosterStaffGroupFragment$$ViewBinder viewBinder;
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupDepartmentClickListener(RSMRosterStaffGroupFragment$$ViewBinder viewBinder, RSMRosterStaffGroupFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored, so every bound view leads to the same handler.
        this.fragment.onDepartmentTVClicked();
    }
}
