/*
 * Sends debounced clicks on the delete option to the action drop-down's onDeleteClick handler;
 * DebouncingOnClickListener drops a click that comes before the previous one is processed.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {

    final RSMTemplateCalendarActionDropDown$$ViewBinder binder;

    final RSMTemplateCalendarActionDropDown down;

    DeleteClickListener(RSMTemplateCalendarActionDropDown$$ViewBinder binder, RSMTemplateCalendarActionDropDown down) {
        this.binder = binder;
        this.down = down;
    }

    @Override
    public void doClick(View p) {
        down.onDeleteClick();
    }
}
