/*
 * Hands the tapped view to RSMRequestCalendarFragment.onLegendClick. The ButterKnife
 * DebouncingOnClickListener base runs doClick only when no other debounced click is pending, so
 * quick repeat taps reach it once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegendClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    LegendClickListener(RSMRequestCalendarFragment$$ViewBinder rsmRequestCalendarFragment$$viewBinder, RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.binder = rsmRequestCalendarFragment$$viewBinder;
        this.fragment = rsmRequestCalendarFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onLegendClick(view);
    }
}
