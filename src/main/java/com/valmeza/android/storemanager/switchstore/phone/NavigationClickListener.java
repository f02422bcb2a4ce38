/*
 * Forwards a click to the fragment's navigation handler along with the clicked view; the
 * debouncing base class drops extra taps that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFragmentPhone$$ViewBinder binder;
    final RSMSwitchStoreFragmentPhone target;

    NavigationClickListener(RSMSwitchStoreFragmentPhone$$ViewBinder binder, RSMSwitchStoreFragmentPhone target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onNavigationClick(view);
    }
}
