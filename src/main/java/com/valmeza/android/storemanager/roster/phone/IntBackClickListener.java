/*
 * Debounced Butterknife click listener that forwards a click to
 * RSMRostersDetailsTabActivity.onIntBackBtnClick. DebouncingOnClickListener ignores further clicks
 * until it re-enables, so quick repeated taps trigger only one call.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntBackClickListener extends DebouncingOnClickListener {
    final RSMRostersDetailsTabActivity$$ViewBinder binder;
    final RSMRostersDetailsTabActivity target;

    IntBackClickListener(RSMRostersDetailsTabActivity$$ViewBinder binder, final RSMRostersDetailsTabActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onIntBackBtnClick();
    }
}
