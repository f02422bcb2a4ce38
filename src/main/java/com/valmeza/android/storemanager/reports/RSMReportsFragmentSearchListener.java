/*
 * Debounced click handler for RSMReportsFragment that calls onSearchClick for each click
 * DebouncingOnClickListener passes; unlike the fragment's other click handlers here, it does not
 * forward the clicked view.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RSMReportsFragmentSearchListener extends DebouncingOnClickListener {
    final RSMReportsFragment$$ViewBinder binder;
    final RSMReportsFragment target;

    RSMReportsFragmentSearchListener(
            RSMReportsFragment$$ViewBinder viewBinder,
            RSMReportsFragment fragment) {
        super();
        binder = viewBinder;
        target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onSearchClick();
    }

}
