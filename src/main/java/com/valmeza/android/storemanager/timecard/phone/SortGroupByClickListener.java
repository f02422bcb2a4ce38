/*
 * Sends debounced clicks on bound group-by views to
 * RSMTimecardSortPrefFragment.onGroupByViewClicked along with the tapped view; Butter Knife's
 * DebouncingOnClickListener drops repeat taps arriving while an earlier click is still being
 * debounced.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortGroupByClickListener extends DebouncingOnClickListener {
    final RSMTimecardSortPrefFragment$$ViewBinder binder;
    final RSMTimecardSortPrefFragment fragment;

    SortGroupByClickListener(RSMTimecardSortPrefFragment$$ViewBinder rsmTimecardSortPrefFragment$$ViewBinder, RSMTimecardSortPrefFragment rsmTimecardSortPrefFragment) {
        this.binder = rsmTimecardSortPrefFragment$$ViewBinder;
        this.fragment = rsmTimecardSortPrefFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onGroupByViewClicked(view);
    }
}
