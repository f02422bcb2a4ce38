/*
 * Passes each debounced click on to the assign-to fragment's onBackButtonClick. The clicked view
 * is not passed, and rapid repeat clicks are dropped by the base class.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RSMAssignToFragment$$ViewBinder binder;
    final RSMAssignToFragment fragment;

    BackClickListener(RSMAssignToFragment$$ViewBinder binder, RSMAssignToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onBackButtonClick();

    }
}
