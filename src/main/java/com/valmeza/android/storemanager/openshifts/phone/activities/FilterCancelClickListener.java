/*
 * Relays a click on the cancel button to onCancel, which finishes the filter screen without
 * calling setResult, so the caller receives no selection.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterCancelClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftFilterActivity activity;
    final RSMOpenShiftFilterActivity$$ViewBinder binder;

    FilterCancelClickListener(RSMOpenShiftFilterActivity$$ViewBinder viewBinder, RSMOpenShiftFilterActivity filterActivity) {
        this.binder = viewBinder;
        this.activity = filterActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCancel();
    }
}
