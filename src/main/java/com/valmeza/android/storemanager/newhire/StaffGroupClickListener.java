/*
 * Delivers a debounced click to the fragment's onStaffGroupClick; ButterKnife's base class
 * discards repeat clicks until the main thread re-enables them. The binder is stored but only the
 * fragment is called.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffGroupClickListener extends DebouncingOnClickListener {

    final RSMNewHireContractInfoFragment$$ViewBinder binder;
    final RSMNewHireContractInfoFragment fragment;

    StaffGroupClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onStaffGroupClick();
    }
}
