/*
 * Debounced ButterKnife click listener that calls the tabs activity's onEditTaskIvClicked; quick
 * repeat taps are ignored until the debounce re-enables, so one burst gives one call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTaskClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailTabsPhoneActivity$$ViewBinder binder;
    final RSMShiftDetailTabsPhoneActivity activity;

    EditTaskClickListener(RSMShiftDetailTabsPhoneActivity$$ViewBinder viewBinder, RSMShiftDetailTabsPhoneActivity tabsActivity) {
        super();
        binder = viewBinder;
        activity = tabsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onEditTaskIvClicked();
    }
}
