/*
 * Handles clicks on the functions text view: the debouncing base class forwards a click to
 * doClick, which calls the fragment's onClick to show the function drop-down dialog.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunctionsClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateFragment$$ViewBinder binder;
    final RSMShiftTemplateFragment fragment;

    FunctionsClickListener(RSMShiftTemplateFragment$$ViewBinder binder, RSMShiftTemplateFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}
