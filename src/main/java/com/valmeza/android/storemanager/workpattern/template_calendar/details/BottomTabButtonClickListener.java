/*
 * Hands a debounced click on the bottom tab activity's button to its onClickButton. The binder
 * reference is kept, but doClick uses only the activity.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomTabButtonClickListener extends DebouncingOnClickListener {
    final RSMTemplateCalendarBottomTabActivity$$ViewBinder binder;
    final RSMTemplateCalendarBottomTabActivity activity;

    BottomTabButtonClickListener(RSMTemplateCalendarBottomTabActivity$$ViewBinder binder, RSMTemplateCalendarBottomTabActivity target) {
        this.binder = binder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that arrive before the debouncing base class re-enables clicks are dropped,
        // so onClickButton runs once per burst.
        activity.onClickButton();
    }
}
