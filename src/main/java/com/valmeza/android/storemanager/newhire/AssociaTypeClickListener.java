/*
 * Forwards a debounced click to the contract-info fragment's onClickAssociaType. ButterKnife's
 * base class ignores further debounced clicks until its re-enable runs on the main thread, so a
 * double tap calls the handler once.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociaTypeClickListener extends DebouncingOnClickListener {

    final RSMNewHireContractInfoFragment$$ViewBinder binder;
    final RSMNewHireContractInfoFragment fragment;

    AssociaTypeClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickAssociaType();
    }
}
