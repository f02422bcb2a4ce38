/*
 * ButterKnife debounced click listener that calls the status tab fragment's onStatusETClicked. It
 * keeps the binder and fragment passed to its constructor.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusClickListener extends DebouncingOnClickListener {

    private final RSMRosterStatusTabFragment$$ViewBinder binder;
    private final RSMRosterStatusTabFragment fragment;

    StatusClickListener(RSMRosterStatusTabFragment$$ViewBinder rsmRosterStatusTabFragment$$ViewBinder, RSMRosterStatusTabFragment rsmRosterStatusTabFragment) {
        this.binder = rsmRosterStatusTabFragment$$ViewBinder;
        this.fragment = rsmRosterStatusTabFragment;
    }

    /**
     * The clicked view is not passed on; any view bound here triggers the same handler.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onStatusETClicked();
    }
}
