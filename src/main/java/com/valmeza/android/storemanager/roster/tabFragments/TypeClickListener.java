/*
 * Routes debounced clicks on its bound view to RSMRosterStatusTabFragment.onTypeETClicked. It
 * holds the view binder and fragment given at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeClickListener extends DebouncingOnClickListener {

    private final RSMRosterStatusTabFragment$$ViewBinder binder;
    private final RSMRosterStatusTabFragment fragment;

    TypeClickListener(RSMRosterStatusTabFragment$$ViewBinder rsmRosterStatusTabFragment$$ViewBinder, RSMRosterStatusTabFragment rsmRosterStatusTabFragment) {
        this.binder = rsmRosterStatusTabFragment$$ViewBinder;
        this.fragment = rsmRosterStatusTabFragment;
    }

    /**
     * The view argument is ignored, since the fragment handler takes no parameters.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onTypeETClicked();
    }
}
