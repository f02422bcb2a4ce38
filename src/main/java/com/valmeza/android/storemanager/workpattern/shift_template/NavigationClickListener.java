/*
 * Handles clicks on the navigation lines button: the debouncing base class forwards a click to
 * doClick, which passes the clicked view to the fragment's onNavigationClick to toggle the drawer.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateFragment$$ViewBinder binder;
    final RSMShiftTemplateFragment fragment;

    NavigationClickListener(RSMShiftTemplateFragment$$ViewBinder binder, RSMShiftTemplateFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onNavigationClick(view);
    }
}
