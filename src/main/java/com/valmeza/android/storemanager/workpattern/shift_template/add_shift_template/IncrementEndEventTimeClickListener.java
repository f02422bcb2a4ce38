/*
 * Routes each click on the bound view to the activity's onIncrementEndEventTimeIVClick. The
 * ButterKnife debouncing base class drops any click that arrives before the previous one has
 * finished being handled.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncrementEndEventTimeClickListener extends DebouncingOnClickListener {
    final RSMAddShiftTemplateActivity$$ViewBinder binder;
    final RSMAddShiftTemplateActivity target;

    IncrementEndEventTimeClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onIncrementEndEventTimeIVClick();
    }
}
