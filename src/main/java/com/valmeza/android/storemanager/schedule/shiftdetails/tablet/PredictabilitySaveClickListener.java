/*
 * A debounced click listener that sends a tap on the predictability dialog's save button to the
 * fragment's onBtnSaveClicked handler.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PredictabilitySaveClickListener extends DebouncingOnClickListener {
    final RSMPredictabilityFragment$$ViewBinder binder;
    final RSMPredictabilityFragment fragment;

    PredictabilitySaveClickListener(RSMPredictabilityFragment$$ViewBinder binder, RSMPredictabilityFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBtnSaveClicked();
    }
}
