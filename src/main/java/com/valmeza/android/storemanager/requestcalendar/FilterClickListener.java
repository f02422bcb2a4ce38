/*
 * Sends a click to the request calendar fragment's onFilterClick. DebouncingOnClickListener drops
 * rapid repeat clicks before doClick runs, and the clicked view is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;
    @Override
    public void doClick(View view) {
      this.fragment.onFilterClick();
    }

    FilterClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
