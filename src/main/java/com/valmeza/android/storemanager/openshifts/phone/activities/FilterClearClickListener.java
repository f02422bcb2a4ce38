/*
 * Relays a click on the clear button to onClearClick, which unticks every staff group and redraws
 * the list while the filter screen stays open.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClearClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftFilterActivity activity;
    final RSMOpenShiftFilterActivity$$ViewBinder binder;

    FilterClearClickListener(RSMOpenShiftFilterActivity$$ViewBinder viewBinder, RSMOpenShiftFilterActivity filterActivity) {
        this.binder = viewBinder;
        this.activity = filterActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClearClick();
    }
}
