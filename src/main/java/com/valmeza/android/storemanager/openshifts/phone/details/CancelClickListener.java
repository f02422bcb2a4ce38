/*
 * Butter Knife debouncing click listener created by the activity's view binder. A click forwards
 * to onBtnCancelClicked on the bound activity. DebouncingOnClickListener drops clicks that arrive
 * before it re-enables itself.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftDetailsOperationActivity$$ViewBinder binder;
    final RSMOpenShiftDetailsOperationActivity target;

    CancelClickListener(RSMOpenShiftDetailsOperationActivity$$ViewBinder binder, RSMOpenShiftDetailsOperationActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBtnCancelClicked();
    }
}
