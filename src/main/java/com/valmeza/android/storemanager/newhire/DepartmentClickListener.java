/*
 * Sends a debounced click to the fragment's onDepartmentClick; ButterKnife's base class suppresses
 * repeat clicks until its re-enable step posts on the main thread. Only the fragment reference is
 * used here.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepartmentClickListener extends DebouncingOnClickListener {

    final RSMNewHireContractInfoFragment$$ViewBinder binder;
    final RSMNewHireContractInfoFragment fragment;

    DepartmentClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDepartmentClick();
    }
}
