/*
 * Debounced click handler that forwards each click DebouncingOnClickListener lets through, with
 * its view, to RSMReportsFragment's onClearClick; repeat clicks fired before the last one settles
 * are dropped.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RSMReportsFragmentClearListener extends DebouncingOnClickListener {
    final RSMReportsFragment$$ViewBinder binder;
    final RSMReportsFragment target;

    RSMReportsFragmentClearListener(
            RSMReportsFragment$$ViewBinder viewBinder,
            RSMReportsFragment fragment) {
        super();
        binder = viewBinder;
        target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onClearClick(view);
    }

}
