/*
 * Forwards a click on the shift-template row to RSMFunctionDropDown.onShiftTemplateClick. The
 * debouncing base class calls doClick and ignores further clicks until the current one has been
 * handled.
 */
package com.valmeza.android.storemanager.workpattern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftTemplateClickListener extends DebouncingOnClickListener {

    final RSMFunctionDropDown$$ViewBinder binder;
    final RSMFunctionDropDown dropDown;

    ShiftTemplateClickListener(RSMFunctionDropDown$$ViewBinder binder, RSMFunctionDropDown dropDown) {
        this.binder = binder;
        this.dropDown = dropDown;
    }

    @Override
    public void doClick(View view) {
        this.dropDown.onShiftTemplateClick();
    }
}
