/*
 * Routes a debounced click to RSMRosterAccrualFragment.onAccrualDateClick; ButterKnife's base
 * class runs doClick only while its shared flag is enabled and re-enables it by posting to the
 * view.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterAccrualDateClickListener extends DebouncingOnClickListener
{
    final RSMRosterAccrualFragment$$ViewBinder binder;
    final RSMRosterAccrualFragment fragment;

    RosterAccrualDateClickListener(final RSMRosterAccrualFragment$$ViewBinder binder, final RSMRosterAccrualFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onAccrualDateClick();
    }
}
