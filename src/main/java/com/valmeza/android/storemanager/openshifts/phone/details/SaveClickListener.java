/*
 * Butter Knife debouncing click listener created by the activity's view binder. A click forwards
 * to onBtnSaveClicked on the bound activity, and clicks arriving before the listener re-enables
 * itself are dropped.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftDetailsOperationActivity$$ViewBinder binder;
    final RSMOpenShiftDetailsOperationActivity target;

    SaveClickListener(RSMOpenShiftDetailsOperationActivity$$ViewBinder binder, RSMOpenShiftDetailsOperationActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBtnSaveClicked();
    }
}
