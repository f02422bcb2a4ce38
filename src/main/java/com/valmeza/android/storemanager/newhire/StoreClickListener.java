/*
 * Debounced ButterKnife click listener for RSMNewHireFragment that hands the clicked view to the
 * fragment's onClickStore on each accepted click.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreClickListener extends DebouncingOnClickListener {
    final RSMNewHireFragment$$ViewBinder binder;
    final RSMNewHireFragment fragment;

    StoreClickListener(RSMNewHireFragment$$ViewBinder viewBinder, RSMNewHireFragment rSMFragment) {
        binder = viewBinder;
        fragment = rSMFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickStore(view);
    }
}
