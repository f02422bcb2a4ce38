/*
 * Passes debounced clicks to the action drop-down's onAssignClick handler; the base
 * DebouncingOnClickListener ignores a second click that arrives before the first has been
 * processed.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignClickListener extends DebouncingOnClickListener {

    final RSMTemplateCalendarActionDropDown$$ViewBinder binder;
    final RSMTemplateCalendarActionDropDown           down;

    AssignClickListener(RSMTemplateCalendarActionDropDown$$ViewBinder binder, RSMTemplateCalendarActionDropDown down) {
        this.binder = binder;
        this.down = down;
    }

    @Override
    public void doClick(View p) {
        down.onAssignClick();
    }
}
