/*
 * Routes clicks on a bound view to the popup's onFilterSettingsClick, through ButterKnife's
 * debouncing click base class.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterSettingsClickListener extends DebouncingOnClickListener {
    final RSMAboveStoreFilterPopup$$ViewBinder binder;
    final RSMAboveStoreFilterPopup popup;

    FilterSettingsClickListener(RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while its shared enabled flag is set, so rapid repeat
        // taps on any debounced view are dropped until the posted re-enable runs.
        this.popup.onFilterSettingsClick();
    }
}
