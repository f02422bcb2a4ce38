/*
 * Debounced ButterKnife click listener for RSMNewHireAttributeFragment whose accepted clicks call
 * the fragment's onBackButtonClick, whichever view was tapped.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RSMNewHireAttributeFragment$$ViewBinder binder;
    final RSMNewHireAttributeFragment fragment;

    BackClickListener(RSMNewHireAttributeFragment$$ViewBinder viewBinder, RSMNewHireAttributeFragment rSMFragment) {
        binder = viewBinder;
        fragment = rSMFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBackButtonClick();
    }
}
