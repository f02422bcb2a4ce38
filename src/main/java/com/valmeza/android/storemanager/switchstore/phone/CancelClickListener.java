/*
 * Forwards a click on the bound view to the fragment's cancel handler, and the debouncing base
 * class drops extra taps that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFragmentPhone$$ViewBinder binder;
    final RSMSwitchStoreFragmentPhone target;

    CancelClickListener(RSMSwitchStoreFragmentPhone$$ViewBinder binder, RSMSwitchStoreFragmentPhone target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onCancelClick();
    }
}
