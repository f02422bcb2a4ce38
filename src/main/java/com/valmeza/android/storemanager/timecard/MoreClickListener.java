/*
 * Forwards clicks on its bound view to the payroll release fragment's onMoreClick. The Butter
 * Knife debouncing base drops clicks that follow too closely on the previous one.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
    MoreClickListener(RSMTimecardPayRollReleaseFragment$$ViewBinder binder, RSMTimecardPayRollReleaseFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    final RSMTimecardPayRollReleaseFragment$$ViewBinder binder;
    final RSMTimecardPayRollReleaseFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.onMoreClick();
    }
}
