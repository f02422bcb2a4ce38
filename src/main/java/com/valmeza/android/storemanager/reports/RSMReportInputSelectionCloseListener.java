/*
 * Click handler for RSMReportInputSelectionActivity. DebouncingOnClickListener drops repeat clicks
 * fired before the last one settles, and each click that passes is forwarded with its view to the
 * activity's onCloseClick.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RSMReportInputSelectionCloseListener extends DebouncingOnClickListener {
    final RSMReportInputSelectionActivity$$ViewBinder binder;
    final RSMReportInputSelectionActivity target;

    RSMReportInputSelectionCloseListener(
            RSMReportInputSelectionActivity$$ViewBinder viewBinder,
            RSMReportInputSelectionActivity activity) {
        super();
        binder = viewBinder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onCloseClick(view);
    }

}
