/*
 * Passes a debounced click on its bound view to RSMMinimumCoverageDetailsTab.onTuesdayClicked,
 * with ButterKnife's base class discarding rapid repeat clicks before the first is handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TuesdayClickListener extends DebouncingOnClickListener {
    final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
    final RSMMinimumCoverageDetailsTab tab;

    TuesdayClickListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab activity) {
        this.binder = binder;
        tab = activity;
    }

    @Override
    public void doClick(View view) {
        tab.onTuesdayClicked();
    }
}
