/*
 * Forwards clicks on the bound view to onPreviousAssociateWithWarningClick on the associate
 * details activity; ButterKnife's debouncing base drops further clicks until its posted re-enable
 * runs, so taps are not doubled.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociatePreviousClickListener extends DebouncingOnClickListener {
    final RSMTimecardAssociateDetailsActivity$$ViewBinder binder;
    final RSMTimecardAssociateDetailsActivity activity;

    AssociatePreviousClickListener(RSMTimecardAssociateDetailsActivity$$ViewBinder binder, RSMTimecardAssociateDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPreviousAssociateWithWarningClick();
    }
}
