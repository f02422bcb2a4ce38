/*
 * Forwards a click on the cancel control to the fragment's onCancelClick.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final RSMTemplateShiftFragment fragment;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    /**
     * Called by the debouncing base class, which drops clicks that arrive too close together, so a
     * double tap runs the cancel once.
     */
    @Override
    public void doClick(View view) {
        fragment.onCancelClick();
    }

    CancelClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
