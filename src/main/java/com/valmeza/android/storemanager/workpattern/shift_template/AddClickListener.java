/*
 * Handles clicks on the add button: the debouncing base class forwards a click to doClick, which
 * calls the fragment's onViewClicked to open the add shift template screen.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateFragment$$ViewBinder binder;
    final RSMShiftTemplateFragment fragment;

    AddClickListener(RSMShiftTemplateFragment$$ViewBinder binder, RSMShiftTemplateFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
