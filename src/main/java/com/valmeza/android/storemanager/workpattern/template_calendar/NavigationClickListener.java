/*
 * Passes each debounced click, together with the clicked view, to the template calendar fragment's
 * onNavigationClick; DebouncingOnClickListener drops a click that arrives before the previous one
 * is handled.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {

    final RSMTemplateCalendarFragment$$ViewBinder binder;

    final RSMTemplateCalendarFragment fragment;

    NavigationClickListener(RSMTemplateCalendarFragment$$ViewBinder binder, RSMTemplateCalendarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onNavigationClick(p);
    }
}
