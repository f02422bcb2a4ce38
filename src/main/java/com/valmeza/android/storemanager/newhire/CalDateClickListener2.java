/*
 * Debounced ButterKnife click listener for RSMNewHireFragment; each accepted click calls
 * selectCalDate on the fragment without passing the clicked view.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalDateClickListener2 extends DebouncingOnClickListener {
    final RSMNewHireFragment$$ViewBinder binder;
    final RSMNewHireFragment fragment;

    CalDateClickListener2(RSMNewHireFragment$$ViewBinder viewBinder, RSMNewHireFragment rSMFragment) {
        binder = viewBinder;
        fragment = rSMFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectCalDate();
    }
}
