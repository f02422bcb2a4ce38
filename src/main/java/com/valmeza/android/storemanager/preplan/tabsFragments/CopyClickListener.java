/*
 * Passes each debounced click on to the copy-to fragment's onClickCopy. The clicked view is not
 * passed, and rapid repeat clicks are dropped by the base class.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyClickListener extends DebouncingOnClickListener {
    final RSMCopyToFragment$$ViewBinder binder;
    final RSMCopyToFragment fragment;

    CopyClickListener(RSMCopyToFragment$$ViewBinder binder, RSMCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickCopy();

    }
}
