/*
 * Hands a debounced click on the assign screen's cancel button to the fragment's onCancelClick.
 * The binder reference is stored, but doClick uses only the fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignCancelClickListener extends DebouncingOnClickListener {
    final RSMTemplateCalendarAssignFragment$$ViewBinder binder;
    final RSMTemplateCalendarAssignFragment fragment;

    AssignCancelClickListener(RSMTemplateCalendarAssignFragment$$ViewBinder binder, RSMTemplateCalendarAssignFragment target) {
        this.binder = binder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops repeat taps until the main thread re-enables clicks, so
        // a double tap reaches onCancelClick once.
        fragment.onCancelClick();
    }
}
