/*
 * Forwards a click to the fragment's editBulkRequestClick after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeats. The view is ignored, and the binder is
 * only stored alongside the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditBulkRequestClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFragment$$ViewBinder binder;
    final RSMRequestCalendarFragment fragment;

    @Override
    public void doClick(View view) {
      this.fragment.editBulkRequestClick();
    }

    EditBulkRequestClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
