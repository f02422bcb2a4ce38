/*
 * Forwards a click on the shift start event field to the fragment's onShiftStartEventETClick,
 * passing the clicked view.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartEventClickListener extends DebouncingOnClickListener {

    final RSMTemplateShiftFragment fragment;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    /**
     * Reached through the debouncing base class, so a quick double tap opens the event choice
     * once.
     */
    @Override
    public void doClick(View view) {
        fragment.onShiftStartEventETClick(view);
    }

    ShiftStartEventClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
