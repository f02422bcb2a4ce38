/*
 * Forwards a click on the shift start modifier field to the fragment's
 * onShiftStartModifierETClick, passing the clicked view.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartModifierClickListener extends DebouncingOnClickListener {

    final RSMTemplateShiftFragment fragment;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    /**
     * Reached through the debouncing base class, so a quick double tap opens the modifier choice
     * once.
     */
    @Override
    public void doClick(View view) {
        fragment.onShiftStartModifierETClick(view);
    }

    ShiftStartModifierClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
