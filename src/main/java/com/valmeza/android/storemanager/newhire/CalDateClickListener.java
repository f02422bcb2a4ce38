/*
 * Routes a debounced click to the fragment's selectCalDate. Through ButterKnife's shared debounce,
 * a click arriving before the main thread re-enables clicks is dropped, so rapid taps open one
 * picker.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalDateClickListener extends DebouncingOnClickListener {

    final RSMNewHireContractInfoFragment$$ViewBinder binder;
    final RSMNewHireContractInfoFragment fragment;

    CalDateClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectCalDate();
    }
}
