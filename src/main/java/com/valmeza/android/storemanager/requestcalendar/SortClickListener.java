/*
 * Relays taps to RSMRequestCalendarFragment.setRequestedOnSort. ButterKnife's debouncing base
 * class ignores clicks while another debounced click is pending, so a quick double tap applies the
 * sort once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    SortClickListener(RSMRequestCalendarFragment$$ViewBinder rsmRequestCalendarFragment$$viewBinder, RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.binder = rsmRequestCalendarFragment$$viewBinder;
        this.fragment = rsmRequestCalendarFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setRequestedOnSort();
    }
}
