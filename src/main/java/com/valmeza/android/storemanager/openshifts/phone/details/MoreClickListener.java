/*
 * Forwards a debounced click on the bound view to the tab activity's onIbMoreClicked, with
 * ButterKnife's base class discarding repeat clicks delivered in quick succession.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftTabActivityPhone$$ViewBinder binder;
    final RSMOpenShiftTabActivityPhone target;

    MoreClickListener(RSMOpenShiftTabActivityPhone$$ViewBinder binder, RSMOpenShiftTabActivityPhone target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onIbMoreClicked();
    }
}
