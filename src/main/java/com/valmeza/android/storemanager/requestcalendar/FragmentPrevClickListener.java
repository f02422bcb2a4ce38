/*
 * Calls RSMRequestCalendarFragment.onPrevClickClick on a tap. The ButterKnife debouncing base
 * class ignores a click that comes while another debounced one is pending, so rapid taps step back
 * once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentPrevClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    FragmentPrevClickListener(RSMRequestCalendarFragment$$ViewBinder rsmRequestCalendarFragment$$viewBinder, RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.binder = rsmRequestCalendarFragment$$viewBinder;
        this.fragment = rsmRequestCalendarFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onPrevClickClick();
    }
}
