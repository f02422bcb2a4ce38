/*
 * Calls RSMAdvShiftDetailsFragment.onDeclineBtnClick when tapped. ButterKnife's
 * DebouncingOnClickListener runs doClick only if no other debounced click is pending, so a quick
 * double tap starts the decline flow once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeclineClickListener extends DebouncingOnClickListener {

    final RSMAdvShiftDetailsFragment$$ViewBinder binder;
    final RSMAdvShiftDetailsFragment fragment;

    DeclineClickListener(RSMAdvShiftDetailsFragment$$ViewBinder rsmAdvShiftDetailsFragment$$viewBinder, RSMAdvShiftDetailsFragment rsmAdvShiftDetailsFragment) {
        super();
        this.binder = rsmAdvShiftDetailsFragment$$viewBinder;
        this.fragment = rsmAdvShiftDetailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onDeclineBtnClick();
    }
}
