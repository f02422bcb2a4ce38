/*
 * Forwards a debounced click to RSMAssociateFilterActivity.onResetClick; ButterKnife's base class
 * ignores clicks that arrive while its shared enable flag is still cleared from an earlier click.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateFilterResetListener extends DebouncingOnClickListener
{
    final RSMAssociateFilterActivity$$ViewBinder binder;
    final RSMAssociateFilterActivity activity;

    AssociateFilterResetListener(final RSMAssociateFilterActivity$$ViewBinder binder, final RSMAssociateFilterActivity target) {
        super();
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onResetClick();
    }
}
