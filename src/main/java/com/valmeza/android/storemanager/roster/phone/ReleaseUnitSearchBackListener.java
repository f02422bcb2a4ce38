/*
 * Forwards a click to RSMReleaseUnitSearchActivity.onBackBtnClick; ButterKnife's
 * DebouncingOnClickListener shares one enable flag across listeners, so clicks are ignored until
 * its posted reset runs.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseUnitSearchBackListener extends DebouncingOnClickListener
{
    final RSMReleaseUnitSearchActivity$$ViewBinder binder;
    final RSMReleaseUnitSearchActivity activity;

    ReleaseUnitSearchBackListener(final RSMReleaseUnitSearchActivity$$ViewBinder binder, final RSMReleaseUnitSearchActivity target) {
        super();
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackBtnClick();
    }
}
