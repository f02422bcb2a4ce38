/*
 * Sends taps to RSMRequestCalendarFragment.onBulkReqDropdownClick through ButterKnife's
 * DebouncingOnClickListener, which drops a click that lands while a previous debounced click is
 * still pending, so a double tap toggles the dropdown once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BulkReqDropdownClickListener extends DebouncingOnClickListener {

    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    BulkReqDropdownClickListener(RSMRequestCalendarFragment$$ViewBinder rsmRequestCalendarFragment$$viewBinder, RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.binder = rsmRequestCalendarFragment$$viewBinder;
        this.fragment = rsmRequestCalendarFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onBulkReqDropdownClick();
    }
}
