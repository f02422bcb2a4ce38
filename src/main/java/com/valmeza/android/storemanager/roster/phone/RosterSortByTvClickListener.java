/*
 * Forwards a click to RSMRosterSortPreferenceFragment.onSortByTvClick via ButterKnife's
 * DebouncingOnClickListener, whose single shared flag ignores any click until the re-enable posted
 * to the view has executed.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterSortByTvClickListener extends DebouncingOnClickListener
{
    final RSMRosterSortPreferenceFragment$$ViewBinder binder;
    final RSMRosterSortPreferenceFragment fragment;

    RosterSortByTvClickListener(final RSMRosterSortPreferenceFragment$$ViewBinder binder, final RSMRosterSortPreferenceFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onSortByTvClick();
    }
}
