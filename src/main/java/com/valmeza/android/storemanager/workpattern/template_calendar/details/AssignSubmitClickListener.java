/*
 * Hands a debounced click on the assign screen's submit button to the fragment's onClickassign.
 * The binder reference is stored, but doClick uses only the fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignSubmitClickListener extends DebouncingOnClickListener {
    final RSMTemplateCalendarAssignFragment$$ViewBinder binder;
    final RSMTemplateCalendarAssignFragment fragment;

    AssignSubmitClickListener(RSMTemplateCalendarAssignFragment$$ViewBinder binder, RSMTemplateCalendarAssignFragment target) {
        this.binder = binder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class ignores taps that arrive before clicks are re-enabled, so a
        // double tap submits the assignment once.
        fragment.onClickassign();
    }
}
