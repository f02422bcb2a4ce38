/*
 * Forwards taps to RSMRequestCalendarFragment.onAddRequestClick; the view binder is kept beside
 * the fragment, but doClick only touches the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRequestClickListener2 extends DebouncingOnClickListener {

    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    AddRequestClickListener2(RSMRequestCalendarFragment$$ViewBinder rsmRequestCalendarFragment$$viewBinder, RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.binder = rsmRequestCalendarFragment$$viewBinder;
        this.fragment = rsmRequestCalendarFragment;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls this only when no other debounced click is
     * pending, so a quick double tap runs the handler once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAddRequestClick();
    }
}
