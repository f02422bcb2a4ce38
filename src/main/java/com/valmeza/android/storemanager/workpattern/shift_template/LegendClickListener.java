/*
 * Handles clicks on the legend button: the debouncing base class forwards a click to doClick,
 * which calls the fragment's onLegendClick to show the shift legend dialog.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegendClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateFragment$$ViewBinder binder;
    final RSMShiftTemplateFragment fragment;

    LegendClickListener(RSMShiftTemplateFragment$$ViewBinder binder, RSMShiftTemplateFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onLegendClick();
    }
}
