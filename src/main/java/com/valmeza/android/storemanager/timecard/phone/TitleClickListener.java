/*
 * Click handler created by the activity's view binder. It forwards each click that
 * DebouncingOnClickListener lets through to the target activity's onTvTitleClicked, so rapid
 * repeated taps are filtered before reaching the activity.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {
    final RSMTimeCardMoreTabsActivity$$ViewBinder binder;
    final RSMTimeCardMoreTabsActivity target;

    TitleClickListener(RSMTimeCardMoreTabsActivity$$ViewBinder viewBinder, RSMTimeCardMoreTabsActivity rSMTimeCardMoreTabsActivity) {
        this.binder = viewBinder;
        this.target = rSMTimeCardMoreTabsActivity;
    }

    public void doClick(View view) {
        this.target.onTvTitleClicked();
    }
}
