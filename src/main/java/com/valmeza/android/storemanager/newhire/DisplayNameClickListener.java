/*
 * Debounced ButterKnife click listener for RSMNewHireFragment that passes the clicked view itself
 * to the fragment's onDisplayNameClicked on each accepted click.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayNameClickListener extends DebouncingOnClickListener {
    final RSMNewHireFragment$$ViewBinder binder;
    final RSMNewHireFragment fragment;

    DisplayNameClickListener(RSMNewHireFragment$$ViewBinder viewBinder, RSMNewHireFragment rSMFragment) {
        binder = viewBinder;
        fragment = rSMFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDisplayNameClicked(view);
    }
}
