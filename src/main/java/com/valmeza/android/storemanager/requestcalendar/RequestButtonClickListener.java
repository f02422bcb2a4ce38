/*
 * Forwards taps to RSMAdvShiftDetailsFragment.onClickRequestButton. ButterKnife's
 * DebouncingOnClickListener runs doClick only when no other debounced click is pending, so a fast
 * double tap sends the request action once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestButtonClickListener extends DebouncingOnClickListener {

    final RSMAdvShiftDetailsFragment$$ViewBinder binder;
    final RSMAdvShiftDetailsFragment fragment;

    RequestButtonClickListener(RSMAdvShiftDetailsFragment$$ViewBinder rsmAdvShiftDetailsFragment$$viewBinder, RSMAdvShiftDetailsFragment rsmAdvShiftDetailsFragment) {
        super();
        this.binder = rsmAdvShiftDetailsFragment$$viewBinder;
        this.fragment = rsmAdvShiftDetailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickRequestButton();
    }
}
