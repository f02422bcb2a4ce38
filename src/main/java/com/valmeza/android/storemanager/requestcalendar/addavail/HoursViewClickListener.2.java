/*
 * Debounced Butter Knife listener that passes the clicked view itself to the hours fragment's
 * onViewClicked, so the handler receives whichever bound view fired.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HoursViewClickListener extends DebouncingOnClickListener {
    final RSMAddAvailHoursFragment$$ViewBinder binder;
    final RSMAddAvailHoursFragment fragment;

    HoursViewClickListener(RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
