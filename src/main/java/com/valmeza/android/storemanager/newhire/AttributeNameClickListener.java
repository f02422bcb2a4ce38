/*
 * Debounced ButterKnife click listener that holds a view binder and an
 * RSMNewHireAttributeFragment; each accepted click calls onClickAttributeName on that fragment
 * without passing the clicked view.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttributeNameClickListener extends DebouncingOnClickListener {
    final RSMNewHireAttributeFragment$$ViewBinder binder;
    final RSMNewHireAttributeFragment fragment;

    AttributeNameClickListener(RSMNewHireAttributeFragment$$ViewBinder viewBinder, RSMNewHireAttributeFragment rsmNewHireAttributeFragment) {
        binder = viewBinder;
        fragment = rsmNewHireAttributeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickAttributeName();
    }
}
