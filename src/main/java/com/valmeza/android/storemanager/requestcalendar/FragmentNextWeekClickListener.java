/*
 * Forwards taps to RSMRequestCalendarFragment.onNextWeekClick. ButterKnife's
 * DebouncingOnClickListener drops a click while another debounced click is pending, so a fast
 * double tap advances the calendar one week, not two.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentNextWeekClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    FragmentNextWeekClickListener(RSMRequestCalendarFragment$$ViewBinder rsmRequestCalendarFragment$$viewBinder, RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.binder = rsmRequestCalendarFragment$$viewBinder;
        this.fragment = rsmRequestCalendarFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onNextWeekClick();
    }
}
