/*
 * Debounced click handler for RSMReportsFragment. DebouncingOnClickListener drops repeat clicks
 * fired before the last one settles, and each click it passes goes with its view to the fragment's
 * onNavigationClick.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RSMReportsFragmentNavigationListener extends DebouncingOnClickListener {
    final RSMReportsFragment$$ViewBinder binder;
    final RSMReportsFragment target;

    RSMReportsFragmentNavigationListener(
            RSMReportsFragment$$ViewBinder viewBinder,
            RSMReportsFragment fragment) {
        super();
        binder = viewBinder;
        target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onNavigationClick(view);
    }

}
