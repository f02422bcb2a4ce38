/*
 * Forwards a click on the shift start time field to the fragment's onShiftStartTimePickerETClick.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartTimePickerClickListener extends DebouncingOnClickListener {

    final RSMTemplateShiftFragment fragment;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    /**
     * Reached through the debouncing base class, so a quick double tap opens the picker once.
     */
    @Override
    public void doClick(View view) {
        fragment.onShiftStartTimePickerETClick();
    }

    ShiftStartTimePickerClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
