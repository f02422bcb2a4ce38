/*
 * Butter Knife click listener that forwards a cancel tap to onCancelBtnClick on the add-actions
 * activity. DebouncingOnClickListener drops rapid repeat taps before doClick runs, so a quick
 * double tap cancels only once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddActionsCancelClickListener extends DebouncingOnClickListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;

    AddActionsCancelClickListener(RSMTimecardAddActionsActivity$$ViewBinder rsmTimecardAddActionsActivity$$ViewBinder, RSMTimecardAddActionsActivity rsmTimecardAddActionsActivity) {
        this.binder = rsmTimecardAddActionsActivity$$ViewBinder;
        this.activity = rsmTimecardAddActionsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCancelBtnClick();
    }
}
