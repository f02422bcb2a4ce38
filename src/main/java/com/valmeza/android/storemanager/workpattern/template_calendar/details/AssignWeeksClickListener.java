/*
 * Hands a debounced click on the weeks field to the fragment's onClickWeeks. Unlike the other
 * assign listeners, it passes the clicked view along.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignWeeksClickListener extends DebouncingOnClickListener {
    final RSMTemplateCalendarAssignFragment$$ViewBinder binder;
    final RSMTemplateCalendarAssignFragment fragment;

    AssignWeeksClickListener(RSMTemplateCalendarAssignFragment$$ViewBinder binder, RSMTemplateCalendarAssignFragment target) {
        this.binder = binder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The view that was tapped is handed on, so onClickWeeks receives the exact field that
        // fired.
        fragment.onClickWeeks(view);
    }
}
