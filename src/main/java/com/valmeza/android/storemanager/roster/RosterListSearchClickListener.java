/*
 * Forwards debounced clicks from a bound view to the roster list fragment's onSearchClick handler.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterListSearchClickListener extends DebouncingOnClickListener {
    final RSMRosterListFragment$$ViewBinder binder;
    final RSMRosterListFragment fragment;

    RosterListSearchClickListener(RSMRosterListFragment$$ViewBinder binder, RSMRosterListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butterknife calls this only while its shared click guard is open, so repeat taps before the
     * view's next post do nothing.
     */
    @Override
    public void doClick(View view) {
        fragment.onSearchClick();
    }

}
