/*
 * Routes a click on the bound view to the special pay delete fragment's onCancelClick; its
 * ButterKnife base debounces through one flag shared by all such listeners, so rapid taps call it
 * once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPayDeleteCancelClickListener extends DebouncingOnClickListener {
    final RSMSpecialPayDetailsDeleteFragment$$ViewBinder binder;
    final RSMSpecialPayDetailsDeleteFragment fragment;

    SpecialPayDeleteCancelClickListener(RSMSpecialPayDetailsDeleteFragment$$ViewBinder binder, RSMSpecialPayDetailsDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCancelClick();
    }
}
