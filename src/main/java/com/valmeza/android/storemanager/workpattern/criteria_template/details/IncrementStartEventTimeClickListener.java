/*
 * Forwards a click on the start event time increment control to the fragment's
 * onIncrementStartEventTimeIVClick.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncrementStartEventTimeClickListener extends DebouncingOnClickListener {

    final RSMTemplateShiftFragment fragment;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    /**
     * Reached through the debouncing base class, so rapid repeated taps do not step the time
     * several times.
     */
    @Override
    public void doClick(View view) {
        fragment.onIncrementStartEventTimeIVClick();
    }

    IncrementStartEventTimeClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
