/*
 * Hands a debounced click to the fragment's onClickPerfRating. ButterKnife's base class drops
 * clicks arriving before its main-thread re-enable, so a quick double tap opens the rating choice
 * once.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PerfRatingClickListener extends DebouncingOnClickListener {

    final RSMNewHireContractInfoFragment$$ViewBinder binder;
    final RSMNewHireContractInfoFragment fragment;

    PerfRatingClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickPerfRating();
    }
}
