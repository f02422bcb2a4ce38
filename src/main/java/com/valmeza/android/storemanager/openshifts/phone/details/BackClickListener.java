/*
 * Butter Knife debouncing click listener created by the activity's view binder. A click forwards
 * to onBtnBackClicked on the bound activity. DebouncingOnClickListener drops clicks that arrive
 * before it re-enables itself.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftDetailsOperationActivity$$ViewBinder binder;
    final RSMOpenShiftDetailsOperationActivity target;

    BackClickListener(RSMOpenShiftDetailsOperationActivity$$ViewBinder binder, RSMOpenShiftDetailsOperationActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onBtnBackClicked();
    }
}
