/*
 * Debounced ButterKnife click listener for RSMNewHireAttributeFragment whose accepted clicks call
 * onSaveButtonClick on that fragment without passing the view.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final RSMNewHireAttributeFragment$$ViewBinder binder;
    final RSMNewHireAttributeFragment fragment;

    SaveClickListener(RSMNewHireAttributeFragment$$ViewBinder viewBinder, RSMNewHireAttributeFragment rSMFragment) {
        binder = viewBinder;
        fragment = rSMFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSaveButtonClick();
    }
}
