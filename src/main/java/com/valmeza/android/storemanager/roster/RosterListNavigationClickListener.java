/*
 * Sends each tap on the roster list's navigation control, after Butter Knife's debouncing, to
 * RSMRosterListFragment.onNavigationClick along with the tapped view.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a second tap before clicks are re-enabled never reaches onNavigationClick.
 */
class RosterListNavigationClickListener extends DebouncingOnClickListener {
    final RSMRosterListFragment$$ViewBinder binder;
    final RSMRosterListFragment fragment;

    /**
     * Both references are kept for the listener's lifetime.
     */
    RosterListNavigationClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the fragment is called; the binder reference is not read here.
        fragment.onNavigationClick(view);
    }

}
