/*
 * Forwards clicks from a bound view to RSMAddAlternateLocation.onClickUnit along with the clicked
 * view; the ButterKnife base class drops rapid repeat clicks and only then calls doClick.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationClickListener extends DebouncingOnClickListener {
    final RSMAddAlternateLocation$$ViewBinder binder;
    final RSMAddAlternateLocation target;

    AlternateLocationClickListener(RSMAddAlternateLocation$$ViewBinder binder, RSMAddAlternateLocation target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickUnit(view);
    }
}
