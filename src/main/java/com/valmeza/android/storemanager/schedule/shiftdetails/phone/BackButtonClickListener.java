/*
 * ButterKnife debounced click listener that calls the tabs activity's onBackButtonClicked; a quick
 * double tap is ignored until the debounce re-enables, so the call runs once.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailTabsPhoneActivity$$ViewBinder binder;
    final RSMShiftDetailTabsPhoneActivity activity;

    BackButtonClickListener(RSMShiftDetailTabsPhoneActivity$$ViewBinder viewBinder, RSMShiftDetailTabsPhoneActivity tabsActivity) {
        super();
        binder = viewBinder;
        activity = tabsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackButtonClicked();
    }
}
