/*
 * Forwards debounced clicks on a view in the template calendar fragment to its onActionClickButton
 * handler; ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
 * one has been handled.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickButtonListener extends DebouncingOnClickListener {
        final RSMTemplateCalendarFragment$$ViewBinder binder;
        final RSMTemplateCalendarFragment fragment;

        ActionClickButtonListener(RSMTemplateCalendarFragment$$ViewBinder binder, RSMTemplateCalendarFragment fragment) {
            this.binder = binder;
            this.fragment = fragment;
        }

        @Override
        public void doClick(View p) {
            fragment.onActionClickButton();
        }
    }
