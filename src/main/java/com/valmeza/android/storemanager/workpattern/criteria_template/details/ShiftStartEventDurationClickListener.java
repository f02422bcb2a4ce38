/*
 * Forwards a click on the shift start event duration field to the fragment's
 * onShiftStartEventDurationPickerETClick.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartEventDurationClickListener extends DebouncingOnClickListener {

    final RSMTemplateShiftFragment fragment;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    /**
     * Reached through the debouncing base class, so a quick double tap opens the duration choice
     * once.
     */
    @Override
    public void doClick(View view) {
        fragment.onShiftStartEventDurationPickerETClick();
    }

    ShiftStartEventDurationClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
