/*
 * Routes a debounced click on the bound view to the copy fragment's onCopySatClick, with
 * ButterKnife's DebouncingOnClickListener dropping clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySatClickListener2 extends DebouncingOnClickListener {
    final RSMOpenShiftCopyPhoneFragment$$ViewBinder binder;
    final RSMOpenShiftCopyPhoneFragment target;

    CopySatClickListener2(RSMOpenShiftCopyPhoneFragment$$ViewBinder binder, RSMOpenShiftCopyPhoneFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onCopySatClick();
    }
}
