/*
 * Click listener bound to RSMAboveStoreOpenShiftActivity that calls onOpenShiftButtonClicked. Its
 * ButterKnife DebouncingOnClickListener base drops clicks that arrive before the previous one has
 * been handled, so a rapid double tap runs it once.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftClickListener extends DebouncingOnClickListener {
    final RSMAboveStoreOpenShiftActivity target;
    final RSMAboveStoreOpenShiftActivity$$ViewBinder binder;

    OpenShiftClickListener(RSMAboveStoreOpenShiftActivity$$ViewBinder binder, RSMAboveStoreOpenShiftActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onOpenShiftButtonClicked();
    }
}
