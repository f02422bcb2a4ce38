package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the submit control to the fragment's onSubmitClick handler.
 */
class RSMReportsFragmentSubmitListener extends DebouncingOnClickListener {
    final RSMReportsFragment$$ViewBinder binder;
    final RSMReportsFragment target;

    RSMReportsFragmentSubmitListener(
            RSMReportsFragment$$ViewBinder viewBinder,
            RSMReportsFragment fragment) {
        super();
        binder = viewBinder;
        target = fragment;
    }

    @Override
    public void doClick(View view) {
        target.onSubmitClick(view);
    }

}
