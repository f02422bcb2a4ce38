/*
 * Passes each debounced click on to the assign-to fragment's OnCLickAssign, along with the clicked
 * view. The base class drops rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignClickListener extends DebouncingOnClickListener {
    final RSMAssignToFragment$$ViewBinder binder;
    final RSMAssignToFragment fragment;

    AssignClickListener(RSMAssignToFragment$$ViewBinder binder, RSMAssignToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnCLickAssign(view);

    }
}
