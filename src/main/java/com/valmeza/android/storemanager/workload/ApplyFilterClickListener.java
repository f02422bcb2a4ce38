/*
 * A click handler built on DebouncingOnClickListener, which drops repeated taps. Each accepted tap
 * on the bound view calls the filter popup's onApplyClick.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyFilterClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadFilterPopup$$ViewBinder viewBinder;
    final RSMWorkLoadFilterPopup popup;

    ApplyFilterClickListener(RSMWorkLoadFilterPopup$$ViewBinder viewBinder, RSMWorkLoadFilterPopup popup) {
        this.viewBinder = viewBinder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        popup.onApplyClick();
    }
}
