/*
 * Debounced ButterKnife click listener for RSMNewHireFragment whose accepted clicks call the
 * fragment's onClickGender with no arguments.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderClickListener extends DebouncingOnClickListener {
    final RSMNewHireFragment$$ViewBinder binder;
    final RSMNewHireFragment fragment;

    GenderClickListener(RSMNewHireFragment$$ViewBinder viewBinder, RSMNewHireFragment rSMFragment) {
        binder = viewBinder;
        fragment = rSMFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickGender();
    }
}
