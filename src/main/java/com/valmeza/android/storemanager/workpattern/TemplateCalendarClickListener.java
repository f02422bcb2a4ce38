/*
 * Forwards a click on the template-calendar row to RSMFunctionDropDown.onTemplateCalendarClick.
 * The debouncing base class calls doClick and ignores further clicks until the current one has
 * been handled.
 */
package com.valmeza.android.storemanager.workpattern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateCalendarClickListener extends DebouncingOnClickListener {

    final RSMFunctionDropDown$$ViewBinder binder;
    final RSMFunctionDropDown dropDown;

    TemplateCalendarClickListener(RSMFunctionDropDown$$ViewBinder binder, RSMFunctionDropDown dropDown) {
        this.binder = binder;
        this.dropDown = dropDown;
    }

    @Override
    public void doClick(View view) {
        this.dropDown.onTemplateCalendarClick();
    }
}
