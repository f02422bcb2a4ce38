/*
 * Sends a debounced click on the bound view to the tab activity's onSortClick; clicks repeated
 * before ButterKnife's base class re-enables itself are dropped rather than delivered.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftTabActivityPhone$$ViewBinder binder;
    final RSMOpenShiftTabActivityPhone target;

    SortClickListener(RSMOpenShiftTabActivityPhone$$ViewBinder binder, RSMOpenShiftTabActivityPhone target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSortClick();
    }
}
