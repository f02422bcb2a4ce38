/*
 * Sends a click to RSMAssociateSearchActivity.onBackBtnClick via ButterKnife's
 * DebouncingOnClickListener, which blocks a second click until the main thread runs the re-enable
 * posted on the view.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateSearchBackListener extends DebouncingOnClickListener
{
    final RSMAssociateSearchActivity$$ViewBinder binder;
    final RSMAssociateSearchActivity activity;

    AssociateSearchBackListener(final RSMAssociateSearchActivity$$ViewBinder binder, final RSMAssociateSearchActivity target) {
        super();
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackBtnClick();
    }
}
