/*
 * Calls the template calendar fragment's onClick method for each debounced click;
 * DebouncingOnClickListener ignores a click that arrives while the previous one is still being
 * handled.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {

    final RSMTemplateCalendarFragment$$ViewBinder binder;

    final RSMTemplateCalendarFragment fragment;

    FragmentClickListener(RSMTemplateCalendarFragment$$ViewBinder binder, RSMTemplateCalendarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick();
    }
}
