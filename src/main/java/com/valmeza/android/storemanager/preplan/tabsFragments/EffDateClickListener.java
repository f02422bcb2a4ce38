/*
 * Passes each debounced click on to the copy-to fragment's selectEffDate. Rapid repeat clicks are
 * dropped by the base class before doClick runs.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffDateClickListener extends DebouncingOnClickListener {
    final RSMCopyToFragment$$ViewBinder binder;
    final RSMCopyToFragment fragment;

    EffDateClickListener(RSMCopyToFragment$$ViewBinder binder, RSMCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.selectEffDate();

    }
}
