/*
 * Debounced click handler for RSMReportsFragment. DebouncingOnClickListener filters out repeat
 * clicks fired before the last one settles, and each click it passes goes with its view to the
 * fragment's onCancelSearchClick.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RSMReportsFragmentCancelSearchListener extends DebouncingOnClickListener {
    final RSMReportsFragment$$ViewBinder binder;
    final RSMReportsFragment target;

    RSMReportsFragmentCancelSearchListener(
            RSMReportsFragment$$ViewBinder viewBinder,
            RSMReportsFragment fragment) {
        super();
        binder = viewBinder;
        target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onCancelSearchClick(view);
    }

}
